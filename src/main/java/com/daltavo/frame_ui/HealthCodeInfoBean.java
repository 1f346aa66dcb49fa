/*
 * Converts a place route URL to and from a bean, with the route path chosen by type: 1 is
 * reportBySelf, 2 is reportByAdmin, 3 is changeAdmin. bean2Url builds the query string from the
 * fields. url2Bean splits the URL at "?" and reads parameters by position, not by name.
 */
package com.daltavo.frame_ui;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Health code route resolution
 */
public class HealthCodeInfoBean implements Serializable {

	//hisir://place/reportBySelf(Check-in results)
	//hisir://place/reportByAdmin Administrator verification
	//hisir://place/changeAdmin application administrator

	public int type;

	public String ruid;

	public String placeId;

	public String placeName;

	public long expireTime;

	/**
	 * Convert bean to route url
	 */
	public static String bean2Url(HealthCodeInfoBean healthCodeInfoBean) {

		//result
		String infoStr = "";

		// "%1s" is a minimum width of one, not an argument index, so arguments fill in order; a
		// null field prints as "null". Any other type gives "".
		switch (healthCodeInfoBean.type) {
			case 1:
				infoStr = String.format("hisir://place/reportBySelf?uid=%1s&placeId=%2s&placeName=%3s",
						healthCodeInfoBean.ruid, healthCodeInfoBean.placeId, healthCodeInfoBean.placeName);
				break;
			case 2:
				infoStr = String.format("hisir://place/reportByAdmin?uid=%1s&expireTime=%2s",
						healthCodeInfoBean.ruid, healthCodeInfoBean.expireTime);
				break;
			case 3:
				infoStr = String.format("hisir://place/changeAdmin?placeId=%s",
						healthCodeInfoBean.placeId);
				break;
		}
		return infoStr;
	}

	/**
	 * Url to bean
	 */

	public static HealthCodeInfoBean url2Bean(String url) {

		HealthCodeInfoBean healthCodeInfoBean = new HealthCodeInfoBean();

		if (TextUtils.isEmpty(url)) {
			return healthCodeInfoBean;
		}

		try {
			// Without a "?", indexOf returns -1 and substring throws; the catch below then returns
			// a bean with type 0.
			String qualifyUrl = url.substring(0, url.indexOf("?"));

			String parameter = url.substring(url.indexOf("?"));

			if (TextUtils.isEmpty(parameter)) {
				return healthCodeInfoBean;
			}

			switch (qualifyUrl) {

				case "hisir://place/reportBySelf":
					healthCodeInfoBean.type = 1;

					// Parameters are taken by position: for "?uid=a&placeId=b&placeName=c", the
					// part "?uid=a" split on "=" gives "a". With fewer than three parts, the index
					// error is caught and the bean keeps type 1 with the remaining fields unset.
					if (parameter.contains("&")) {

						//parameter = ?uid=...&placeId=...&placeName=...
						String uid = parameter.split("&")[0];
						String placeId = parameter.split("&")[1];
						String placeName = parameter.split("&")[2];

						if (uid.contains("=")) {
							healthCodeInfoBean.ruid = uid.split("=")[1];
						}

						if (placeId.contains("=")) {
							healthCodeInfoBean.placeId = placeId.split("=")[1];
						}

						if (placeName.contains("=")) {
							healthCodeInfoBean.placeName = placeName.split("=")[1];
						}

					}

					break;
				case "hisir://place/reportByAdmin":
					healthCodeInfoBean.type = 2;

					if (parameter.contains("&")) {

						//parameter = ?uid=...&expireTime=integer timestamp
						String uid = parameter.split("&")[0];
						String expireTime = parameter.split("&")[1];

						if (uid.contains("=")) {
							healthCodeInfoBean.ruid = uid.split("=")[1];
						}

						if (expireTime.contains("=")) {
							// An empty value gives 0; a non-numeric value makes parseLong throw,
							// and the catch keeps type 2.
							healthCodeInfoBean.expireTime = TextUtils.isEmpty(expireTime.split("=")[1]) ? 0 :
									Long.parseLong(expireTime.split("=")[1]);
						}

					}

					break;
				case "hisir://place/changeAdmin":
					healthCodeInfoBean.type = 3;

					//placeId
					if (parameter.contains("=")) {
						// For "?placeId=42" this stores "42"; only the text between the first and
						// second "=" is kept.
						healthCodeInfoBean.placeId = parameter.split("=")[1];
					}

					break;
			}
		} catch (Exception e) {
			System.out.println("\u626b\u63cf\u4e8c\u7ef4\u7801\u5f02\u5e38: " + url);
		}
		return healthCodeInfoBean;
	}
}
