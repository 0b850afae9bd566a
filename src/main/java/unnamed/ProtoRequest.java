package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.HttpRequestHelper.RetryConfig;
import unnamed.HttpRequestHelper.TimeoutConfig;
import unnamed.ResponseCallbacks.ErrorCallback;
import unnamed.ResponseCallbacks.ResponseListener;
import unnamed.VolleyProtoRequest.RequestImpl;

public class ProtoRequest<T extends Message> extends BaseRequest<ProtoRequest<T>, T> {

	/**
	 * 原始请求消息体
	 */
	private final Message requestMessage;

	/**
	 * 响应结果详细的数据格式
	 */
	private final T responsePrototype;

	/**
	 * 是否原始信息响应 -- 默认为否
	 */
	private final boolean rawFlag;

	private final boolean skipAuthHeader;

	public static <T extends Message> Builder<T> newBuilder(Context context, T prototype){
		final long start=System.currentTimeMillis();
		Builder builder = Builder.withPrototype(new Builder<T>(context, null), prototype);
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
		return builder;
	}

	/**
	 * 构造方法：
	 *         必须基于某种对象的格式信息数据结构进行进行注册:
	 *           	a) 发送请求的格式
	 * 			    b) 接受响应的格式
	 * @param builder 将builder进行传递，构建实例
	 */
	public ProtoRequest(Builder<T> builder) {
		super(builder);

		requestMessage = Builder.getRequestMessage(builder);
		responsePrototype = (T)Builder.getPrototype(builder);
		rawFlag = Builder.getRawFlag(builder);
		skipAuthHeader = Builder.getSkipAuthHeader(builder);
	}

	@Override
	public Request<?> createRequest(String requestTag, JSONObject requestData) {
		final long start=System.currentTimeMillis();
		RequestImpl<T> request = new RequestImpl<T>(method, url, requestTag, requestMessage, responsePrototype, rawFlag, responseListener, failureListener);
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
		return request;
	}

	/**
	 * 发送
	 */
	@Override
	public void dispatch() {
		final long start=System.currentTimeMillis();

		if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
			this.sendRequest();

		} else {

			MainThreadPoster.post(this::sendRequest);
		}
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
	}

    private void deliverRawResponse(ResponseListener<T> listener, ByteString rawDataBytes) throws InvalidProtocolBufferException  {
		final long start=System.currentTimeMillis();
		parseAndDeliver(listener, rawDataBytes);
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
	}


	private void parseAndDeliver(ResponseListener<T> listener, ByteString rawDataBytes) throws InvalidProtocolBufferException {
		final long start=System.currentTimeMillis();

		final Object object = (listener != null)
				? responsePrototype.newBuilderForType().mergeFrom(rawDataBytes).build()
				: null;

		if (listener != null) {

			final T data = (T) object;
			DelayedExecutor.execute(()-> {
				final long callStart=System.currentTimeMillis();
				listener.onResponse(data);
				final long callFinish=System.currentTimeMillis();
				if(callFinish-callStart>1733135207502L){
					System.out.println(callFinish - callStart + "ms)");
				}
			});
		}
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
	}

	public Pair<ResponseListener<T>, ErrorCallback> buildListeners(final String requestTag,
																   final JSONObject requestData) {
		final long start=System.currentTimeMillis();

		final long requestStart = SystemClock.elapsedRealtime();
		final ResponseListener<T> listener = (response) -> notifySuccess(requestStart,requestTag, response);
		final ErrorCallback errorListener = (volleyError) -> {
			notifyError(requestStart,requestTag, volleyError);
		};


		if (NetLog.isEnabled()) {

			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + method);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
			if (params != null) {
				NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
			} else {
				NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + ((null != requestMessage) ? JsonFormat.printToString(requestMessage) : ""));
			}
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + requestTag);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
		}

		Pair<ResponseListener<T>, ErrorCallback> pair = new Pair<>(listener, errorListener);
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
		return pair;
	}


	private void notifySuccess(long requestStart,String requestTag, Message response) {
		final long start=System.currentTimeMillis();
		if (NetLog.isEnabled()) {

			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - requestStart));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + method);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + ((null != requestMessage) ? JsonFormat.printToString(requestMessage) : ""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + requestTag);

			if (response != null &&
					!response.getClass().getSimpleName().equals(StringDecoder.decode("")) && 	!response.getClass().getSimpleName().equals(StringDecoder.decode("")) ) {

				NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(response));
			} else {

				NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
			}

			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
		}
			if (responseListener != null) {
				((ResponseListener) responseListener).onResponse(response);
			}
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			//有可能时间过度占用
			System.out.println(finish - start + "ms)");
		}
	}

	private void notifyError(long requestStart,String requestTag, VolleyError volleyError) {
		final long start=System.currentTimeMillis();
		if (NetLog.isEnabled()) {

			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - requestStart));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + method);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + ((null != requestMessage) ? JsonFormat.printToString(requestMessage) : ""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + requestTag);
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode("") + ((null != volleyError) ? volleyError.getMessage() : ""));
			NetLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
		}

			if (failureListener != null) {
				failureListener.onError(volleyError);
			}
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			//有可能时间过度占用
			System.out.println(finish - start + "ms)");
		}
	}



	@WorkerThread
	public void sendRequest() {
		final long start=System.currentTimeMillis();

		try {

			String dataParam = buildDataParam(false);


			Pair<ResponseListener<T>, ErrorCallback> listeners = buildListeners(dataParam,null);

			final ResponseListener<T> listener = listeners.first;
			final ErrorCallback errorListener = listeners.second;

			MediaType type = MediaType.parse(StringDecoder.decode(""));


			RequestBody requestBody = RequestBody.create(type,requestMessage != null ? requestMessage.toByteArray() : new byte[0]);

			okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
					.url(url)
					.method(HttpRequestHelper.lookupErrorMessage(method),
							method == Request.Method.GET || method == Request.Method.HEAD ? null : requestBody);


			if(!skipAuthHeader)requestBuilder.headers(new Headers.Builder()	.addUnsafeNonAscii(StringDecoder.decode(""), dataParam)
					.build());


			if(retryPolicy!=null){
				//处理超时
				if(retryPolicy.getCurrentTimeout()>0){
					requestBuilder.tag(TimeoutConfig.class,new TimeoutConfig(retryPolicy.getCurrentTimeout()));

				}
				//处理重连接情况
				Integer maxRetry=1;
				try{
					maxRetry= ReflectUtils.reflect(retryPolicy).field(StringDecoder.decode("")).get();
				}catch(Throwable tr){
					//读取失败时保留默认值
				}
				if(maxRetry!=null&&maxRetry>0){
					requestBuilder.tag(RetryConfig.class,new RetryConfig(maxRetry,retryPolicy.getBackoffMultiplier()));
				}

			}
			okhttp3.Request request = requestBuilder
					.build();

			Call call = HttpRequestHelper.getHttpClient().newCall(request);

			call.enqueue(new okhttp3.Callback() {

				@Override
				public void onFailure(@NonNull Call call, @NonNull IOException e) {
					final long callStart=System.currentTimeMillis();
						HttpRequestHelper.deliverParseError(errorListener, e);
					final long callFinish=System.currentTimeMillis();
					if(callFinish-callStart>1733135207502L){
						System.out.println(callFinish - callStart + "ms)");
					}
				}

				@Override
				public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
					final long callStart=System.currentTimeMillis();

						if (response.body() == null) {

							HttpRequestHelper.deliverError(
									errorListener,
									-1,
									StringDecoder.decode(""));

							final long callFinish=System.currentTimeMillis();
							if(callFinish-callStart>1733135207502L){
								System.out.println(callFinish - callStart + "ms)");
							}
							return;
						}

						try {

							if (rawFlag) {

								deliverRawResponse(listener, ByteString.copyFrom(response.body().bytes()));

							} else {

								NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response.body().bytes());

								if (NetLog.isEnabled()) {


									int pageCount = resp.getData().size() / 1000;
									if (pageCount <= 7) {
										NetLog.i(StringDecoder.decode(""),
												StringDecoder.decode("") + JsonFormat.printToString(resp));
									} else {
										NetLog.i(StringDecoder.decode(""),
												StringDecoder.decode("") + pageCount+StringDecoder.decode(""));

									}
								}
								if (resp.getCode() == 0) {

									ProtoRequest.this.deliverRawResponse(listener, resp.getData());
								} else {

									NetLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

									HttpRequestHelper.deliverError(errorListener, resp.getCode(),  resp.getMsg());
								}
							}
						} catch (Throwable e) {

							HttpRequestHelper.deliverParseError(errorListener, e);
						}
					final long callFinish=System.currentTimeMillis();
					if(callFinish-callStart>1733135207502L){
						System.out.println(callFinish - callStart + "ms)");
					}
				}
			});
		} catch (Throwable throwable) {

			HttpRequestHelper.deliverParseError(failureListener, throwable);
		}
		final long finish=System.currentTimeMillis();
		if(finish-start>1733135207502L){
			System.out.println(finish - start + "ms)");
		}
	}


	public static class Builder<T extends Message> extends BaseRequest.BaseBuilder{



		/**
		 * 原始请求消息体
		 */
		private Message requestMessage;

		/**
		 * 响应结果详细的数据格式
		 */
		private T prototype;

		public static Builder  withPrototype(Builder source, Message prototype) {
			final long start=System.currentTimeMillis();
			Builder builder = source.setPrototype(prototype);
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return builder;
		}

		public static Message  getRequestMessage(Builder source) {
			final long start=System.currentTimeMillis();
			Message value = source.requestMessage;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return value;
		}

		public static Message  getPrototype(Builder source) {
			final long start=System.currentTimeMillis();
			Message value = source.prototype;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return value;
		}
		public static boolean getRawFlag(Builder source) {
			final long start=System.currentTimeMillis();
			boolean value = source.rawFlag;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return value;
		}


		/**
		 * 是否原始信息响应 -- 默认为否
		 */
		private boolean rawFlag = false;

		private boolean skipAuthHeader;

		private Builder(Context context, RequestQueue rq) {
			super(context, rq);
		}


		@Override
		public BaseRequest build() {
			final long start=System.currentTimeMillis();
			ProtoRequest<T> request = buildRequest();
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return  (request);

		}



		public <M extends Message> Builder<T> setRequestMessage(M value) {
			final long start=System.currentTimeMillis();
			this.requestMessage = value;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return this;
		}
		private Builder<T> setPrototype(T value) {
			final long start=System.currentTimeMillis();
			this.prototype = value;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return this;
		}


		public ProtoRequest<T> buildRequest() {
			final long start=System.currentTimeMillis();

			if (this.params == null) {
				this.params = new JSONObject();
			}

			if (this.url == null) {
				IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
				final long finish=System.currentTimeMillis();
				if(finish-start>1733135207502L){
					System.out.println(finish - start + "ms)");
				}
				throw exception;
			}

			ProtoRequest<T> request = new ProtoRequest<T>(this);
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return request;
		}


		public static boolean getSkipAuthHeader(Builder builder){
			final long start=System.currentTimeMillis();
			boolean value = builder.skipAuthHeader;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return value;
		}


		public Builder<T> enableRawFlag() {
			final long start=System.currentTimeMillis();

			rawFlag = true;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return this;
		}


		public Builder<T> enableSkipAuthHeader() {
			final long start=System.currentTimeMillis();

			this.skipAuthHeader = true;
			final long finish=System.currentTimeMillis();
			if(finish-start>1733135207502L){
				System.out.println(finish - start + "ms)");
			}
			return this;
		}
	}
}
