/*
 * Declares the Retrofit POST calls for a service-center top list, content categories, content
 * lists and single content details. Each call returns an rx Observable of BaseBean, and the three
 * content calls take their filters as a post bean sent as the request body.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.ContentPostBean;
import cn.tellerex.driver.postBean.CustomCategoryPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

@YUrl(UrlEnum.URL)
public interface CustomApiService {
    @POST("ServiceCenter/TopList")
    Observable<BaseBean> topList();

    @POST("Content/Category/List")
    Observable<BaseBean> categoryList(@Body CustomCategoryPostBean postBean);

    @POST("Content/List")
    Observable<BaseBean> contentList(@Body ContentPostBean postBean);

    @POST("Content/Details")
    Observable<BaseBean> contentDetail(@Body ContentDetailPostBean postBean);
}
