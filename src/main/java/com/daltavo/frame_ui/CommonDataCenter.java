/*
 * Holds the logged-in user's session in one process-wide instance: in-memory fields backed by
 * shared preferences, plus JSON caches for story, word and picture-book lists that are parsed on
 * first read. Most setters update their field and also write a matching preference key. initData
 * runs on an io thread at start-up, reads those keys back through releaseUserData and fills the
 * place-type table. Several getters read the preference store on every call instead of the field,
 * so they return the last stored value even before initData has run. userLogOut and unLogin clear
 * session fields and the stored logged-in flag on an io thread.
 */
package com.daltavo.frame_ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.drasarex.Timber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.data.ACache;
import com.daltavo.frame_bus.data.PersistenceData;
import com.daltavo.frame_bus.utils.encryption.EncodeUtil;
import com.daltavo.frame_ui.bean.CountryDistrictsBean;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.frame_ui.bitebi.WordBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common data management center
 */
public class CommonDataCenter {

	/**
	 * Lazy holder idiom: the nested Singleton class is initialised by the JVM on the first call to
	 * get(), so the instance is created once without explicit locking.
	 */
	public static CommonDataCenter get() {
		return Singleton.sInstance;
	}

	private CommonDataCenter() { }

	private static class Singleton {
		private static CommonDataCenter sInstance = new CommonDataCenter();
	}

	private String mUserName; //username
	private String mUserPortrait; // avatar
	private String sign;//signature
	private String mUserPhone;
	private String mUserAreaCode;
	private String mUserFullPhoneNum;
	private String mUserSex;
	private String mUserPwd;
	private String mUserLatLong;
	private String mUserAddress;
	private String mClientID;
	private int mReportHealthInfo = 0;
	/**
	 * Starts as an empty map and is swapped wholesale by setAppConfigMap; getAppConfig hands out
	 * this same map object.
	 */
	private Map<String, String> mAppConfigMap = new HashMap<>();
	private boolean mIsLogged = false;
	private boolean mIsLoadPhoneContactsAndUpload = false;
	private boolean mIsAuthUser = false;
	private Gson mGson;

	private String mAccessToken;
	private String mRefreshToken;

	/**
	 * Index of each entry in the select_place_type string array mapped to its text; it is empty
	 * until initData has run.
	 */
	private Map<Integer, String> mPlaceTypeMap = new HashMap<>();

	/**
	 * Full phone number of the logged in user
	 */
	public String getUserFullPhoneNum() {
		return mUserFullPhoneNum;
	}

	/**
	 * Written to the "local_user_info" file rather than the per-user file, because releaseUserData
	 * must read it first to work out which per-user file to open.
	 */
	public void setUserFullPhoneNum(String userFullPhoneNum) {
		this.mUserFullPhoneNum = userFullPhoneNum;
		FrameB.get().sp().putSharedPreference("USER_FULL_PHONE", this.mUserFullPhoneNum, "local_user_info");
	}

	/**
	 *Logged in user gender
	 */
	public String getUserSex() {
		return mUserSex;
	}

	public void setUserSex(String userSex) {
		mUserSex = userSex;
	}

	/**
	 * Whether the user administers any place
	 */
	private boolean mHasAdminPlace = false;

	public boolean isHasAdminPlace() {
		return mHasAdminPlace;
	}

	public void setHasAdminPlace(boolean mHasAdminPlace) {
		this.mHasAdminPlace = mHasAdminPlace;
	}

	/**
	 * Whether the user is a checker of any place
	 */
	private boolean mHasCheckerPlace = false;

	public boolean isHasCheckerPlace() {
		return mHasCheckerPlace;
	}

	public void setHasCheckerPlace(boolean mHasCheckerPlace) {
		this.mHasCheckerPlace = mHasCheckerPlace;
	}

	/**
	 * The stored flag is what isLogged returns and what initData checks on the next start, so it
	 * outlives the process.
	 */
	public void setLogged(boolean mIsLogged) {
		this.mIsLogged = mIsLogged;
		Log.e("setLogged=", "" + mIsLogged);
		FrameB.get().sp().putSharedPreference("is_logged", mIsLogged, "login_info");
	}

	public void setAppConfigMap(Map<String, String> appConfigMap) {
		this.mAppConfigMap = appConfigMap;
	}

	/**
	 * Save region code
	 */
	public void setUserAreaCode(String areaCode) {
		// Stored in the per-user preference file named by getUserInfoPreName; releaseUserData
		// reads it back from there.
		this.mUserAreaCode = areaCode;
		FrameB.get().sp().putSharedPreference("user_area_code", areaCode,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	/**
	 * Store phone number
	 */
	public void setUserPhone(String phone) {
		this.mUserPhone = phone;
		FrameB.get().sp().putSharedPreference("user_phone", phone,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	public void setRefreshToken(String refreshToken) {
		mRefreshToken = refreshToken;
		// The limit is 1*60*60*24*60 = 5,184,000, which is sixty days counted in seconds.
		FrameB.get().sp().putStrTimeLimit("loginRefreshToken", refreshToken, 1 * 60 * 60 * 24 * 60);
	}

	public void setAccessToken(String accessToken) {
		mAccessToken = accessToken;
		// The limit is 1*60*60*24*30 = 2,592,000, which is thirty days counted in seconds;
		// releaseUserData restores the value through getTimeLimitStr.
		FrameB.get().sp().putStrTimeLimit("loginAccessToken", accessToken, 1 * 60 * 60 * 24 * 30);
	}

	/**
	 * Reads the stored flag, not mIsLogged, so the result matches the last setLogged or logout
	 * write even if initData has not run.
	 */
	public boolean isLogged() {
		return (boolean) PersistenceData.getSharedPreferences("is_logged", false, "login_info");
	}

	public boolean isAuthUser() {
		return mIsAuthUser;
	}

	public void setAuthUser(boolean mIsAuthUser) {
		this.mIsAuthUser = mIsAuthUser;
		FrameB.get().sp().putSharedPreference("USER_IS_AUTH", mIsAuthUser,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	/**
	 * Returns null both for an empty key and for a key the config map lacks, so callers cannot
	 * tell those two cases apart.
	 */
	public String getAppConfigWithKey(String key) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		if (mAppConfigMap.containsKey(key)) {
			return mAppConfigMap.get(key);
		}
		return null;
	}

	/**
	 * An empty type gives "", and a number without a table entry is returned unchanged. For
	 * example, "2" gives the third string of select_place_type once initData has filled the map.
	 * The type must be a decimal integer string, because Integer.parseInt throws otherwise.
	 */
	public String getPlaceType(String type) {
		if (TextUtils.isEmpty(type)) {
			return "";
		}
		if (mPlaceTypeMap.containsKey(Integer.parseInt(type))) {
			return mPlaceTypeMap.get(Integer.parseInt(type));
		}
		return type;
	}

	/**
	 * Returns the live map, so changes made by a caller are seen by getAppConfigWithKey.
	 */
	public Map<String, String> getAppConfig() {
		return mAppConfigMap;
	}

	public String getClientID() {
		return mClientID;
	}

	public void setClientID(String clientID) {
		this.mClientID = clientID;
		FrameB.get().sp().putSharedPreference("user_id", clientID,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	public int getReportHealthInfo() {
		return mReportHealthInfo;
	}

	public void setHasReportHealthInfo(int reportHealthInfo) {
		this.mReportHealthInfo = reportHealthInfo;
		FrameB.get().sp().putSharedPreference("USER_IS_REPORT_HEATH_INFO", reportHealthInfo,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	/**
	 * Expects "lat,long": "31.2,121.5" gives "31.2". A null value, an empty value or a value
	 * without a comma gives "0.0".
	 */
	public String getLatitude() {
		if (!TextUtils.isEmpty(mUserLatLong) && mUserLatLong.contains(",")) {
			return mUserLatLong.split(",")[0];
		}
		return "0.0";
	}

	/**
	 * Takes the part after the first comma, so "31.2,121.5" gives "121.5"; a missing or comma-free
	 * value gives "0.0".
	 */
	public String getLongitude() {
		if (!TextUtils.isEmpty(mUserLatLong) && mUserLatLong.contains(",")) {
			return mUserLatLong.split(",")[1];
		}
		return "0.0";
	}

	public String getUserLatLong() {
		return mUserLatLong;
	}

	public void setUserLatLong(String userLatLong) {
		this.mUserLatLong = userLatLong;
		FrameB.get().sp().putSharedPreference("USER_LAT_LON", userLatLong,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	public String getUserAddress() {
		return mUserAddress;
	}

	public void setUserAddress(String userAddress) {
		this.mUserAddress = userAddress;
		FrameB.get().sp().putSharedPreference("USER_ADDRESS", userAddress,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	public String getUserAreaCode() {
		return mUserAreaCode;
	}

	/**
	 * Read from the per-user file on each call, so it changes when releaseUserData switches the
	 * file name.
	 */
	public String getUserPhone() {
		return (String) PersistenceData.getSharedPreferences("user_phone", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());
	}

	public String getRefreshToken() {
		return mRefreshToken;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	/**
	 * Reads "user_name" from "login_info" on each call; the mUserName field set by setUserName is
	 * not consulted.
	 */
	public String getUserName() {
		return (String) PersistenceData.getSharedPreferences("user_name", "", "login_info");
	}

	public void setUserName(String uName) {
		this.mUserName = uName;
		FrameB.get().sp().putSharedPreference("user_name", uName, "login_info");
	}

	/**
	 * Kept in memory only: the stored entry is blanked, so no password stays in the preferences.
	 */
	public void setUserPwd(String pwd) {
		mUserPwd = pwd;
		FrameB.get().sp().putSharedPreference("user_pwd", "", "login_info");
	}

	public String getUserPwd() {
		// Never returns null; the password exists only in memory, so after a restart this is ""
		// until set again.
		return mUserPwd == null ? "" : mUserPwd;
	}


	public String getUserPortrait() {
		return (String) PersistenceData.getSharedPreferences("user_portrait", "", "login_info");
	}

	public void setUserPortrait(String url) {
		this.mUserPortrait = url;
		FrameB.get().sp().putSharedPreference("user_portrait", url, "login_info");
	}

	public String getUserSign() {
		return (String) PersistenceData.getSharedPreferences("user_sign", "", "login_info");
	}

	public void setUserSign(String uSign) {
		this.sign = uSign;
		FrameB.get().sp().putSharedPreference("user_sign", uSign, "login_info");
	}

	public void recordPermission(int permission) {
		FrameB.get().sp().putSharedPreference("record_permission", permission, "login_info");
	}

	/**
	 * Returns 0 when recordPermission has never been called.
	 */
	public int readPermission() {
		return (int) PersistenceData.getSharedPreferences("record_permission", 0, "login_info");
	}

	/**
	 * True until setFlagOfFirstInApp stores false; nothing here sets it back to true.
	 */
	public boolean isFirstInApp() {
		return (boolean) PersistenceData.getSharedPreferences("is_first_in_app", true, "login_info");
	}

	public void setFlagOfFirstInApp() {
		FrameB.get().sp().putSharedPreference("is_first_in_app", false, "login_info");
	}

	private String mAppLanguage;

	/**
	 * The stored value is cached in memory on first read. An empty result is not cached, so each
	 * call reads the store again until a language is set.
	 */
	public String getLanguageInApp() {
		if (TextUtils.isEmpty(mAppLanguage)) {
			mAppLanguage = (String) PersistenceData.getSharedPreferences("language", "", "login_info");
		}
		return mAppLanguage;
	}

	/**
	 * Null is turned into "", which getLanguageInApp then treats as unset.
	 */
	public void setLanguageInApp(String lang) {
		if (TextUtils.isEmpty(lang)) {
			lang = "";
		}
		mAppLanguage = lang;
		FrameB.get().sp().putSharedPreference("language", lang, "login_info");
	}

	/**
	 * Check whether the contact information has been read
	 *
	 * @return Reading status
	 */
	public boolean isLoadPhoneContactsAndUpload() {
		return mIsLoadPhoneContactsAndUpload;
	}

	/**
	 * Set read phonebook flag
	 *
	 * @param isLoadPhoneContactsAndUpload whether the contacts have been read and uploaded
	 */
	public void setLoadPhoneContactsAndUpload(boolean isLoadPhoneContactsAndUpload) {
		this.mIsLoadPhoneContactsAndUpload = isLoadPhoneContactsAndUpload;
		FrameB.get().sp().putSharedPreference("LOAD_PHONE_CONTACTS_AND_UPLOAD", isLoadPhoneContactsAndUpload,
				"login_info");
	}

	/**
	 * Country code
	 */
	private List<CountryDistrictsBean> mCountryDistrictsBeanList;

	public List<CountryDistrictsBean> getCountryDistrictsBeanList() {
		return mCountryDistrictsBeanList;
	}

	public void setCountryDistrictsBeanList(List<CountryDistrictsBean> countryDistrictsBeanList) {
		this.mCountryDistrictsBeanList = countryDistrictsBeanList;
	}

	/**
	 * Story Data Cache
	 */
	private List<StoryBean> mBTInformationBeans;

	/**
	 * Parses the stored JSON only while the cache is null. If nothing is stored or parsing fails,
	 * the warning is logged and null is returned, and the next call tries again. Once a list is
	 * loaded, later preference changes are not re-read.
	 */
	public List<StoryBean> getStoryData() {
		if (mBTInformationBeans == null) {
			String educations = (String) PersistenceData.getSharedPreferences("story_data", "", "login_info");
			try {
				if (!TextUtils.isEmpty(educations)) {
					mBTInformationBeans = getGson().fromJson(educations, new TypeToken<List<StoryBean>>() {
					}.getType());
				}
			} catch (Exception e) {
				Timber.w("\u83b7\u53d6\u6545\u4e8b\u6570\u636e\u5931\u8d25\uff01" + e.getMessage());
			}
		}
		return mBTInformationBeans;
	}

	public void setStoryData(List<StoryBean> informationBeans) {
		// A null argument is ignored, so this cannot clear the cache or the stored JSON.
		if (informationBeans == null) {
			return;
		}
		this.mBTInformationBeans = informationBeans;
		FrameB.get().sp().putSharedPreference("story_data", getGson().toJson(informationBeans), "login_info");
	}

	/**
	 * Vocabulary data cache
	 */
	private List<WordBean> educationBeans;

	/**
	 * Same lazy-load pattern as getStoryData, under the "word_data" key.
	 */
	public List<WordBean> getWordData() {
		if (educationBeans == null) {
			String educations = (String) PersistenceData.getSharedPreferences("word_data", "", "login_info");
			try {
				if (!TextUtils.isEmpty(educations)) {
					educationBeans = getGson().fromJson(educations, new TypeToken<List<WordBean>>() {
					}.getType());
				}
			} catch (Exception e) {
				Timber.w("\u83b7\u53d6\u8bcd\u6c47\u6570\u636e\u5931\u8d25\uff01" + e.getMessage());
			}
		}
		return educationBeans;
	}

	public void setWordData(List<WordBean> educationBeanList) {
		if (educationBeanList == null) {
			return;
		}
		this.educationBeans = educationBeanList;
		FrameB.get().sp().putSharedPreference("word_data", getGson().toJson(educationBeans), "login_info");
	}

	/**
	 * Picture book data cache
	 */
	private List<WordBean> bookBeans;

	/**
	 * Picture-book entries reuse the WordBean type, stored under "book_data".
	 */
	public List<WordBean> getBookData() {
		if (bookBeans == null) {
			String educations = (String) PersistenceData.getSharedPreferences("book_data", "", "login_info");
			try {
				if (!TextUtils.isEmpty(educations)) {
					bookBeans = getGson().fromJson(educations, new TypeToken<List<WordBean>>() {
					}.getType());
				}
			} catch (Exception e) {
				Timber.w("\u83b7\u53d6\u7ed8\u672c\u6570\u636e\u5931\u8d25\uff01" + e.getMessage());
			}
		}
		return bookBeans;
	}

	public void setBookData(List<WordBean> educationBeanList) {
		if (educationBeanList == null) {
			return;
		}
		this.bookBeans = educationBeanList;
		FrameB.get().sp().putSharedPreference("book_data", getGson().toJson(bookBeans), "login_info");
	}

	/**
	 * Created lazily; initData replaces it with a fresh instance.
	 */
	public Gson getGson() {
		if (mGson == null) {
			mGson = new Gson();
		}
		return mGson;
	}

	/**
	 * Login related cache initialization, subscribed on a background thread.
	 * Emits "go" when a logged in user was restored, otherwise "done".
	 */
	@SuppressLint("CheckResult")
	public Flowable<Object> initData() {
		// Nothing runs until the Flowable is subscribed; subscribeOn moves the preference reads
		// and resource access onto an io thread.
		return Flowable.create((FlowableOnSubscribe<Object>) emitter -> {
			// The logged-in flag is read from the "is_logged" key of "login_info", where setLogged
			// stores it.
			mIsLogged = (boolean) PersistenceData.getSharedPreferences("is_logged", false, "login_info");

			mIsLoadPhoneContactsAndUpload = (boolean) PersistenceData.getSharedPreferences("LOAD_PHONE_CONTACTS_AND_UPLOAD",
					false, "login_info");

			// Keys are array positions, so repeating initData overwrites the same keys rather than
			// adding duplicates.
			String[] placeTypeArray = AppManager.get().getApplication().getResources().getStringArray(R.array.select_place_type);
			for (int i = 0; i < placeTypeArray.length; i++) {
				mPlaceTypeMap.put(i, placeTypeArray[i]);
			}

			mGson = new Gson();

			// releaseUserData runs on the same io thread before "go" is emitted, so subscribers
			// see the restored tokens and user fields; it clears mIsLogged when it finds no user.
			if (mIsLogged) {
				releaseUserData();
				emitter.onNext(mIsLogged ? "go" : "done");
			} else {
				emitter.onNext("done");
			}

		}, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
	}

	/**
	 * Restores the session from storage. If no full phone number was saved, it clears mIsLogged
	 * and returns, which makes initData emit "done".
	 */
	@SuppressLint("CheckResult")
	private void releaseUserData() {
		String userFullPhone = (String) PersistenceData.getSharedPreferences("USER_FULL_PHONE", "", "local_user_info");
		if (TextUtils.isEmpty(userFullPhone)) {
			this.mIsLogged = false;
			return;
		}

		// user info is stored in a preference file named after the hashed phone number
		CommonConstants.SharedPreferencesFile.setInfoPreName(EncodeUtil.md5(userFullPhone));

		// The per-user file name must be set before the reads below, because each of them resolves
		// getUserInfoPreName to the file named by the phone hash.
		mAccessToken = FrameB.get().sp().getTimeLimitStr("loginAccessToken");

		mRefreshToken = FrameB.get().sp().getTimeLimitStr("loginRefreshToken");
		// The restored access token is passed back to the preference layer so later calls made
		// through it use the current session.
		FrameB.get().sp().refreshAccessToken(mAccessToken);

		this.mClientID = (String) PersistenceData.getSharedPreferences("user_id", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mIsAuthUser = (boolean) PersistenceData.getSharedPreferences("USER_IS_AUTH", false,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mUserPhone = (String) PersistenceData.getSharedPreferences("user_phone", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mUserAreaCode = (String) PersistenceData.getSharedPreferences("user_area_code", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mUserLatLong = (String) PersistenceData.getSharedPreferences("USER_LAT_LON", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mUserAddress = (String) PersistenceData.getSharedPreferences("USER_ADDRESS", "",
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		this.mReportHealthInfo = (int) PersistenceData.getSharedPreferences("USER_IS_REPORT_HEATH_INFO", 0,
				CommonConstants.SharedPreferencesFile.getUserInfoPreName());

		// Rebuilt by concatenation: area code "44" and phone "2079460000" give "442079460000"; two
		// missing values give "".
		this.mUserFullPhoneNum = mUserAreaCode + mUserPhone;
	}

	/**
	 * Clears the logged in user's data and tokens
	 */
	public Flowable<Object> userLogOut() {

		// Resets every session field, stores false for the logged-in and contacts flags, blanks
		// the cached access and message tokens, and emits "go" on the main thread. The per-user
		// preference file is not cleared.
		return Flowable.create(new FlowableOnSubscribe<Object>() {
			@Override
			public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
				mIsLoadPhoneContactsAndUpload = false;
				mIsLogged = false;
				mIsAuthUser = false;

				mAccessToken = "";
				mRefreshToken = "";
				mClientID = "";
				mUserAreaCode = "";
				mUserPhone = "";
				mUserFullPhoneNum = "";
				mReportHealthInfo = 0;
				mUserLatLong = "";
				mUserAddress = "";

				FrameB.get().sp().putSharedPreference("LOAD_PHONE_CONTACTS_AND_UPLOAD", false, "login_info");

				FrameB.get().sp().putSharedPreference("is_logged", false, "login_info");

				FrameB.get().sp().refreshAccessToken("");

				// These ACache entries are written with the same thirty-day and two-day
				// (1*60*60*24*2 = 172,800 seconds) limits, so the blank values replace any earlier
				// ones.
				ACache.get(AppManager.get().getApplication()).put("loginAccessToken", "", 1 * 60 * 60 * 24 * 30);
				ACache.get(AppManager.get().getApplication()).put("loginMessageToken", "", 1 * 60 * 60 * 24 * 2);

				System.out.println("\u767b\u51fa CommonDataCenter unLogin finish");
				emitter.onNext("go");
			}
		}, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	@SuppressLint("CheckResult")
	public void unLogin() {
		// Subscribes itself, so calling it starts the reset at once. It clears fewer fields than
		// userLogOut: the auth flag, phone, area code, location and health-report values stay in
		// memory.
		Flowable.create(new FlowableOnSubscribe<Object>() {
			@Override
			public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
				mIsLoadPhoneContactsAndUpload = false;
				mIsLogged = false;
				mRefreshToken = "";
				mClientID = "";
				mAccessToken = "";

				FrameB.get().sp().putSharedPreference("LOAD_PHONE_CONTACTS_AND_UPLOAD", false, "login_info");

				FrameB.get().sp().putSharedPreference("is_logged", false, "login_info");

				// Stores auditing status 3 in "local_user_info", a write that userLogOut does not
				// make.
				FrameB.get().sp().putSharedPreference("auditing_status", 3, "local_user_info");

				FrameB.get().sp().refreshAccessToken("");

				ACache.get(AppManager.get().getApplication()).put("loginAccessToken", "", 1 * 60 * 60 * 24 * 30);
				ACache.get(AppManager.get().getApplication()).put("loginMessageToken", "", 1 * 60 * 60 * 24 * 2);

				System.out.println("\u767b\u51fa CommonDataCenter unLogin finish");

				emitter.onNext("go");

			}
		}, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
	}
}
