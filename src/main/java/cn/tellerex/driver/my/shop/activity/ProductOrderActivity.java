/*
 * Shows the order confirmation for redeeming one product: the product comes from the launching
 * Intent, the user picks a quantity and, for goods that ship, a delivery address, and the order is
 * then posted through the presenter. initView fills the screen and keeps pointsText and priceText
 * up to date as the quantity changes, and onViewClicked reuses that same text in the confirmation
 * dialog. addressId is set either by the address picker's result or by the presenter's
 * refreshView, and submit is blocked until it holds a real id when the goods type needs an
 * address. orderAdd receives the presenter's outcome.
 */
package cn.tellerex.driver.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.ProductDetailBean;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.activity.ShoppingAddressActivity;
import cn.tellerex.driver.my.shop.contract.ProductOrderConstract;
import cn.tellerex.driver.my.shop.presenter.ProductOrderPresenter;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.AmountView;
import cn.tellerex.driver.view.BaseDialog;
import cn.tellerex.driver.view.ImageTipDialog;
import cn.tellerex.driver.view.OrderToDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description:兑换商品确认下单页
 */
public class ProductOrderActivity extends MVPActivity<ProductOrderConstract.IView,ProductOrderPresenter>
        implements ProductOrderConstract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_point)
    TextView tvGoodPoint;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    /**
     * Chosen quantity. It starts at 1, is replaced on every AmountView change and is sent as the
     * order count.
     */
    public int amountSum = 1;
    /**
     * The parts of the displayed total are kept in fields so the confirmation dialog shows the
     * same text as tvSum.
     */
    private String pointsText;
    private String priceText;
    /**
     * "0" means no address has been chosen yet; submit treats it the same as blank.
     */
    private String addressId = "0";

    private ProductDetailBean productDetail;
    private Dialog loadingDialog;
    @BindView(R.id.layout_position)
    RelativeLayout layoutPosition;
    @BindView(R.id.v)
    View v;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_order;
    }


    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_product_order));
        //商品数据
        productDetail = getIntent().getParcelableExtra("ProductDetailBean");
        // The launching screen must supply the ProductDetailBean extra, because the rest of the
        // screen reads productDetail without checking it.
        final String score = productDetail.getScore();
        final String money = productDetail.getMoney();
        //如果类型不是地址类商品，不需要显示地址
        if (StringUtils.isBlank(productDetail.getGoodsType()) || productDetail.getGoodsType().equals("1")) {
            // Reached for a blank goods type or "1", which counts as goods needing an address; the
            // same test guards submit and both address updates.
            layoutPosition.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
        } else {
            layoutPosition.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
        //最大兑换数量判断
        if (DoubleUtil.compare("0",productDetail.getLimitCount())!=0
                &&-1 != DoubleUtil.compare(productDetail.getLeftCount(),productDetail.getLimitCount())) {
            // The cap is limitCount when the limit does not compare equal to "0" and
            // compare(leftCount, limitCount) does not return -1; otherwise it is leftCount.
            // Integer.valueOf rejects decimal text such as "5.0", so both counts must be plain
            // integers.
            amountView.setGoods_storage(Integer.valueOf(productDetail.getLimitCount()));
            amountView.setIsLimit(true);
        }else {
            amountView.setGoods_storage(Integer.valueOf(productDetail.getLeftCount()));
            amountView.setIsLimit(false);
        }
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Example: if the products come out as 30 and 7.5, the text is "30积分+7.5元". Points
                // are floored to a whole number, while the price keeps the double's text. A zero
                // part becomes empty; with zero points and a price of 5.0 the text is "+5.0元";
                // with both zero it falls back to "0积分".
                amountSum = amount;
                double sumPoints = DoubleUtil.multiply(score, amountSum+"");
                double sumPrice = DoubleUtil.multiply(money, amountSum+"");
                pointsText = 0 == DoubleUtil.compare(0.0,sumPoints)? "": (int)Math.floor(sumPoints)  + "积分";
                priceText = 0 == DoubleUtil.compare(0.0,sumPrice)?"": "+"+sumPrice  + "元";
                if(StringUtils.isBlank(priceText) && StringUtils.isBlank(pointsText)){
                    pointsText = "0积分";
                }
                tvSum.setText(pointsText + priceText);
            }
        });
        //加载图片
        Glide.with(this)
                .load(productDetail.getCoverImageUrl())
                .apply(new RequestOptions().error(R.mipmap.bg_goods).placeholder(R.mipmap.bg_goods))
                .into(ivHead);
        tvGoodName.setText(productDetail.getName());
        tvGoodPoint.setText("积分价：" + score );
        tvGoodPrice.setText("现金价：" + money);
        // Initial total for quantity 1, built from the raw score and money strings instead of
        // products, with the same zero and fallback rules as the listener.
        pointsText =0 == DoubleUtil.compare("0",score)? "" :  score + "积分";
        priceText =0 == DoubleUtil.compare("0",money)? "": "+" + money + "元";
        if(StringUtils.isBlank(priceText) && StringUtils.isBlank(pointsText)){
            pointsText = "0积分";
        }
        tvSum.setText(pointsText + priceText);
    }

    @Override
    protected ProductOrderPresenter createPresenter() {
        return new ProductOrderPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.layout_position, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.layout_position:
                //选择地址
                Intent intent = new Intent(this, ShoppingAddressActivity.class);
                // 201 is used both as the source extra and as the request code; onActivityResult
                // accepts the reply only when the result code is also 201.
                intent.putExtra("source", 201);
                startActivityForResult(intent, 201);
                break;
            case R.id.btn_submit:
                //二次确认
                if((StringUtils.isBlank(productDetail.getGoodsType()) || productDetail.getGoodsType().equals("1")) && (StringUtils.isBlank(addressId) || "0".equals(addressId))){
                    // Reached only for goods that need an address while addressId is blank or "0";
                    // all other goods go straight to confirmation.
                    ToastUtil.showShortToastCenter("请选择收货地址！");
                    return;
                }
                // The dialog text reuses the current pointsText and priceText, so it matches tvSum
                // for the chosen quantity.
                final OrderToDialog orderDialog = new OrderToDialog(this, "您将花费" + pointsText + priceText + "兑换" + productDetail.getName());
                orderDialog.setClickListener(new BaseDialog.ClickListener() {
                    @Override
                    public void ok() {
                        orderDialog.dismiss();
                        // The order carries the product id, the quantity as text and addressId,
                        // which stays "0" for goods that need no address.
                        ProductDetailsBean postBean =  new ProductDetailsBean();
                        postBean.setId(productDetail.getId());
                        postBean.setCount(String.valueOf(amountSum));
                        postBean.setAddressId(addressId);
                        presenter.mallOrderAdd(postBean);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                orderDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (201 == requestCode && 201 == resultCode) {
            //选中地址更新显示
            ShoppingAddressBean.ShopingAddress address = data.getParcelableExtra("ShopingAddress");
            // data is read without a null check, so the picker must return an Intent carrying
            // ShopingAddress whenever it sets result 201. The consignee line is updated for any
            // goods type, but addressId and the address text are set only for goods needing
            // delivery.
            tvName.setText(address.getConsigneeName() + "  " + address.getTelephone()); //收货人电话
            if (StringUtils.isBlank(productDetail.getGoodsType()) || productDetail.getGoodsType().equals("1")) {
                addressId = address.getId();
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(address.getProvince() + "  " + address.getCity() + "  " + address.getDistrict() + "  " + address.getDetailAddress());//收货地址
            }
        }
    }
    /**
     * Performs the same update as the picker result, so the presenter can supply an address
     * without the user opening the picker.
     */
    @Override
    public void refreshView(ShoppingAddressBean.ShopingAddress address) {
        tvName.setText(address.getConsigneeName() + "  " + address.getTelephone()); //收货人电话
        if (StringUtils.isBlank(productDetail.getGoodsType()) || productDetail.getGoodsType().equals("1")) {
            addressId = address.getId();
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(address.getProvince() + "  " + address.getCity() + "  " + address.getDistrict() + "  " + address.getDetailAddress());//收货地址
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show the
        // stored one again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or when it is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void orderAdd(boolean isSuccess, String msg) {
        if (isSuccess) {//兑换成功
            BaseApplication.getInstance().setIfRef(true);
            String title =  getResources().getString(R.string.product_detail_title);
            String content =  getResources().getString(R.string.product_detail_content);
            String success = getResources().getString(R.string.ok);
            // On success, result code 10 goes back to the launching screen and the screen
            // finishes, but only after the user confirms the success dialog.
            new ImageTipDialog(this, R.mipmap.icon_success, title, content, success, new ImageTipDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    //带回参数关闭
                    setResult(10);
                    finish();
                }
            }).show();
        } else {
            // On failure the presenter's message is shown as it is, and the screen stays open.
            String title =  getResources().getString(R.string.product_detail_title1);
            String confirm = getResources().getString(R.string.ok);
            new ImageTipDialog(this, R.mipmap.icon_error, title, msg, confirm).show();
        }
    }
}
