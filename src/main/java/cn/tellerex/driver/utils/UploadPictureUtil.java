/*
 * Uploads a local file to the OSS bucket named by PhotoUtil.BUCKET and reports the result through
 * UploadResult. Each call to upload builds a new OSSClient whose credentials come from a provider
 * pointed at the app's upload-policy path. It then starts an asynchronous put. Both completion
 * paths delete the CompressImage cache before calling the matching UploadResult method.
 */
package cn.tellerex.driver.utils;

import android.content.Context;

import cn.tellerex.driver.application.Constant;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadPictureUtil {
    public interface UploadResult {
        void onSuccess(String url);

        void onFailure();
    }

    public static void upload(String path, String fileName, final UploadResult result, Context context) {
        if (!OSSLog.isEnableLog()) {
            OSSLog.enableLog();
        }
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Constant.ALYTURL + "AppUpload/GetUploadPolicy");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); //连接超时
        conf.setSocketTimeout(60 * 1000); //socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        // With zero retries, a single network or service error goes straight to onFailure.
        conf.setMaxErrorRetry(0); // 失败后最大重试次数
        OSSClient oss = new OSSClient(context, Constant.ALYTURL, credentialProvider, conf);
        // The object key is the caller's fileName and the local source is path; that key is what
        // onSuccess later receives.
        PutObjectRequest put = new PutObjectRequest(PhotoUtil.BUCKET, fileName, path);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult r) {
                handleSuccess(request, r);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException e, ServiceException serviceException) {
                handleFailure(request, e, serviceException);
            }

            public void handleSuccess(final PutObjectRequest request, PutObjectResult r) {
                String currentUploadObject = request.getObjectKey();
                CompressImage.deleteCacheFile();
                // The string handed on is the object key read back from the request, not a full
                // URL.
                result.onSuccess(currentUploadObject);
            }

            public void handleFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                CompressImage.deleteCacheFile();
                // Only the client-side exception is printed; the ServiceException is dropped, and
                // the caller gets no error detail either way.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                result.onFailure();
            }
        });
    }
}
