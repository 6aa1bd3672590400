/*
 * Shows one content item in full, titled by its category. The item arrives in one of two source
 * shapes, chosen by the "from" extra. initView pulls the id, title and category out of whichever
 * shape arrived. The presenter then reads them through getId, getAlias and getCategoryCode, and
 * hands the fetched ContentDetailBean back through refreshData. refreshData renders the title and
 * the HTML body, including remote images.
 */
package cn.tellerex.driver.custom;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ContentBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.custom.constract.ContentDetailConstract;
import cn.tellerex.driver.custom.presenter.ContentDetailPresnet;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.URLImageParser;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;

public class ContentDetailActivity extends MVPActivity<ContentDetailConstract.IView, ContentDetailPresnet> implements ContentDetailConstract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_content_detail)
    TextView tvContentDetail;
    private Dialog loadingDialog;
    private String id;
    private String alias;
    private CustomCategoryBean category;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing "from" extra defaults to 0 and falls into the rejection branch below.
        int from = intent.getIntExtra("from", 0);
        if (from == 1) {
            // The value 1 is set by CustomFragment for a CustomTopBean. A category is rebuilt from
            // the bean's own code and name, and the header shows a fixed string resource.
            CustomTopBean topBean = intent.getParcelableExtra("content");
            id = topBean.getId();
            alias = topBean.getTitle();
            category = new CustomCategoryBean(topBean.getCategoryCode(), topBean.getCategoryName());
            tvTitleTitle.setText(getResources().getString(R.string.custom_you));
        } else if (from == 2) {
            // The value 2 is set by CategoryActivity for a ContentBean.ListBean, with the category
            // passed on separately as "code". A missing category gives an empty header.
            ContentBean.ListBean itemBean = intent.getParcelableExtra("content");
            id = itemBean.getId();
            alias = itemBean.getTitle();
            category = intent.getParcelableExtra("code");
            tvTitleTitle.setText(category == null ? "" : category.getName());
        } else {
            // After this toast, id, alias and category all stay null, and the presenter's getters
            // return null or an empty code.
            ToastUtil.showShortToastCenter("非法跳转");
        }
    }

    @Override
    protected ContentDetailPresnet createPresenter() {
        return new ContentDetailPresnet();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCategoryCode() {

        // Returns an empty string both when there is no category and for the one code listed, so
        // the presenter sees those two cases the same way. Any other code passes through
        // unchanged.
        if (null != category) {
            if (category.getCode().equals("cainixiangwen")) {
                return "";
            } else
                return category.getCode();
        } else {
            return "";
        }

    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public void refreshData(ContentDetailBean bean) {
        // The title is also parsed as HTML, so markup in it is rendered and not shown as raw text.
        tvTitleContent.setText(Html.fromHtml(bean.getTitle()));
        String content = bean.getDetail();
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml ignores plain newlines, so they are turned into line-break tags to
            // keep the paragraph layout.
            content = content.replace("\n", "<br>");
        }

        // A null detail renders as empty text. URLImageParser supplies the drawables for any image
        // tags, tied to this TextView.
        tvContentDetail.setText(Html.fromHtml(content == null ? "" : content, new URLImageParser(tvContentDetail, this), null));
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_content_detail;
    }

}
