/*
 * OkHttp interceptor that rebuilds every outgoing request. If the base_url header matches one of
 * six fixed keys, the whole URL is replaced with a fixed address. The header is then dropped, and
 * Authorization, language and ApiVersion headers are added before the chain proceeds.
 */
package com.daltavo.frame_bus.api;

import android.text.TextUtils;

import com.daltavo.frame_bus.data.PersistenceData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//自定义的拦截器（这里定义了存储在本地的Token信息）
public class TokenInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request.Builder builder = chain.request().newBuilder();
		// This is null when the header is absent; TextUtils.equals then matches no key and the URL
		// is kept.
		String baseUrl = chain.request().header("base_url");
		// Keeps the bearer token off any request whose URL was replaced.
		boolean rewritten = false;

		if(TextUtils.equals(baseUrl,"HParser_HHTML")){
			builder.url("http://203.0.113.10/api/appConfig/get?app_id=YOUR_APP_ID");
			rewritten = true;
		}

		if(TextUtils.equals(baseUrl,"market_list")){
			builder.url("https://data.block.cc/api/v1/tickers?size=200&page=0&market=binance&api_key=YOUR_API_KEY");
			rewritten = true;
		}

		if(TextUtils.equals(baseUrl,"market_list_home")){
			builder.url("https://data.block.cc/api/v1/tickers?size=200&page=1&market=binance&api_key=YOUR_API_KEY");
			rewritten = true;
		}

		if(TextUtils.equals(baseUrl,"discover_list")){
			builder.url("https://api.jinse.com/v6/information/list?limit=20&version=9.9.9&catelogue_key=jishufan");
			rewritten = true;
		}
		if(TextUtils.equals(baseUrl,"discover_list_other")){
			builder.url("http://203.0.113.20:8080/user/talk/getRecommandTalk?project=BTC&pageNumber=1&pageSize=20");
			rewritten = true;
		}

		if(TextUtils.equals(baseUrl,"register_test")){
			builder.url("http://register.example/");
			rewritten = true;
		}

		// Removed on every request so the marker never reaches a server.
		builder.removeHeader("base_url");

		String token = PersistenceData.getAccessToken();
		String language= PersistenceData.getLanguage();
		if (!rewritten && !TextUtils.isEmpty(token))
			builder.addHeader("Authorization", "Bearer " + token);
		// A null or empty stored language falls back to en_US.
		if (!TextUtils.isEmpty(language)){
			builder.addHeader("language",language);
		}else{
			builder.addHeader("language","en_US");
		}
		builder.addHeader("ApiVersion",ApiConfig.API_VERSION);

		return chain.proceed(builder.build());
	}
}
