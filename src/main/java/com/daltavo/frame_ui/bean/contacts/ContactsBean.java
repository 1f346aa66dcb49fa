package com.daltavo.frame_ui.bean.contacts;

import com.daltavo.frame_ui.bean.BaseLettersBean;

/**
 * 联系人（按首字母排序）
 */
public class ContactsBean extends BaseLettersBean {
}
