/*
 * Lets the user tick entries in two four-column grids, chechang and chexing, and optionally pick a
 * goods type, then returns the choices to the screen that opened it. Earlier choices come in as
 * "/"-joined strings in the intent extras "routeC" and "routeX". When the presenter delivers each
 * list through initChechang or initChexing, markChecked ticks the matching items before the
 * adapter gets them. The chechang grid can also gain items through bt_add and lose them through
 * the adapter's delete callback, and both requests go to the presenter. bt_ok joins the ticked
 * values with "/" and returns them with result code 2.
 */
package cn.tellerex.driver.my.route.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.route.adapter.RouteNeedAdapter;
import cn.tellerex.driver.my.route.contarct.RouteNeedContract;
import cn.tellerex.driver.my.route.prisenter.RouteNeedPresenter;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteNeedActivity extends MVPActivity<RouteNeedContract.IView, RouteNeedPresenter>
        implements RouteNeedContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv_list_chechang)
    RecyclerView rvListChechang;
    @BindView(R.id.et_add_chechang)
    EditText etAddChechang;
    @BindView(R.id.rv_list_chexing)
    RecyclerView rvListChexing;
    @BindView(R.id.bt_bianji)
    Button btBianji;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rg_goods_type)
    RadioGroup rgGoodsType;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    /**
     * Only chechangAdapter gets a delete callback and edit mode; the chexing grid is select-only.
     */
    private RouteNeedAdapter chechangAdapter,chexingAdapter;
    private boolean editMode=false;
    /**
     * Both selected strings hold values joined by "/". goodsType holds one of the three labels set
     * by the radio listener.
     */
    private String selectedChechang,selectedChexing,goodsType="不限";
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_route_need;
    }

    @Override
    protected void initView() {

        tvTitleTitle.setText("车辆需求");
        llGoodsType.setVisibility(View.GONE);
        // These extras may be absent. markChecked treats a blank string by ticking the first item
        // of the list.
        selectedChechang=getIntent().getStringExtra("routeC");
        selectedChexing=getIntent().getStringExtra("routeX");
        // This replaces the field's default with the extra, which may be null. The radio setup
        // below treats null or blank like the first option.
        goodsType=getIntent().getStringExtra("goodsType");
        chechangAdapter = new RouteNeedAdapter(this, new ArrayList<>());
        rvListChechang.setLayoutManager(new GridLayoutManager(this, 4));
        rvListChechang.setAdapter(chechangAdapter);
        chexingAdapter = new RouteNeedAdapter(this, new ArrayList<>());
        rvListChexing.setLayoutManager(new GridLayoutManager(this, 4));
        rvListChexing.setAdapter(chexingAdapter);
        chechangAdapter.setSelete(new RouteNeedAdapter.onRouteDelete() {
                                      @Override
                                      public void onDelete(int position, String id) {
                                          // The position and id come from the adapter; the
                                          // presenter handles removal.
                                          presenter.delete( position, id);
                                      }
                                  });

        // The goods-type panel appears only when the extra "type" is "1" and the stored switch
        // "FindGoods_WaybillInfoType_Switch" is "1". The stored switch defaults to "0" when unset.
        // In every other case the panel stays hidden.
        if (!StringUtils.isBlank(getIntent().getStringExtra("type"))&&"1".equals(getIntent().getStringExtra("type"))){

                  if("1".equals(SPUtil.get(this,"FindGoods_WaybillInfoType_Switch","0"))){
                      tvTitleTitle.setText("筛选条件");
                      llGoodsType.setVisibility(View.VISIBLE);

                          // Blank or "不限" selects rb_1, "普通" selects rb_2, and any other value
                          // selects rb_3.
                          if (StringUtils.isBlank(goodsType)||"不限".equals(goodsType)) {
                              rgGoodsType.check(R.id.rb_1);
                          } else if ("普通".equals(goodsType)) {
                              rgGoodsType.check(R.id.rb_2);
                          } else {
                              rgGoodsType.check(R.id.rb_3);
                          }
                          // The listener is attached after the initial check, so presetting the
                          // radio does not fire it. goodsType keeps the intent's value until the
                          // user picks another option.
                          rgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                              @Override
                              public void onCheckedChanged(RadioGroup group, int checkedId) {
                                  switch (checkedId) {
                                      case R.id.rb_1:
                                          goodsType = "不限";
                                          break;
                                      case R.id.rb_2:
                                          goodsType = "普通";
                                          break;
                                      case R.id.rb_3:
                                          goodsType = "平台承运";
                                          break;
                                  }
                              }
                          });
                      }else {
                          llGoodsType.setVisibility(View.GONE);
                      }

          }else {
            llGoodsType.setVisibility(View.GONE);
        }


    }

    @Override
    protected RouteNeedPresenter createPresenter() {
        return new RouteNeedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({R.id.bt_bianji, R.id.iv_title_back2, R.id.bt_clear, R.id.bt_add, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bianji://编辑
                // Edit mode greys out bt_add and disables it, so items cannot be added while
                // deletions are in progress.
                editMode = !editMode;
                if(editMode){
                    btAdd.setClickable(false);
                    btAdd.setBackground(getResources().getDrawable(R.drawable.code_19_dd));
                    btBianji.setText("完成");
                }else {
                    btAdd.setClickable(true);
                    btAdd.setBackground(getResources().getDrawable(R.drawable.shape_15d075_19));
                    btBianji.setText("编辑");
                }

                // Only the chechang grid switches into delete mode.
                chechangAdapter.setDeleted(editMode);
                break;
            case R.id.iv_title_back2://关闭
                finish();
                break;
            case R.id.bt_clear://清空筛选
                // Clearing resets every choice to its default. rgGoodsType.check fires the
                // listener only when the panel was set up. goodsType is assigned directly here, so
                // the result is the same either way.
                selectedChechang = "不限";
                chechangAdapter.clearCheck();
                chexingAdapter.clearCheck();
                goodsType="不限";
                rgGoodsType.check(R.id.rb_1);
                break;
            case R.id.bt_add://添加车长
                String input = etAddChechang.getText().toString().trim();
                if (!StringUtils.isBlank(input)) {
                    // Saves the current ticks before the add request. When initChechang next
                    // delivers a list, markChecked can then restore them. initdata may still
                    // replace this value with the presenter's result.
                    selectedChechang=getCheckedValues(chechangAdapter.getData());
                    presenter.waybillParamAdd( new WaybillParamAddBean("2", input));
                    // The field is cleared only when the input was non-blank, so whitespace-only
                    // input is left in place and nothing is sent.
                    etAddChechang.setText("");
                }
                break;
            case R.id.bt_ok://确定
                Intent intent = new Intent();
                // An empty string is returned for a grid that has no ticked items.
                intent.putExtra("chechang",getCheckedValues(chechangAdapter.getData()));
                intent.putExtra("chexing",getCheckedValues(chexingAdapter.getData()));
                intent.putExtra("goodsType",goodsType);
                // Result code 2 signals to the caller that choices were confirmed; closing with
                // the back icon sets no result.
                setResult(2, intent);
                finish();
                break;
        }
    }


    /**
     * Joins the paramValue of each checked item in list order. For example, checked items A and C
     * out of [A, B, C] give "A/C", and a null or empty list gives "".
     */
    private String getCheckedValues(List<RouteNeedAdapterBean> data) {
        StringBuffer value = new StringBuffer();
        if(data!=null&&data.size()>0){
            for (int i=0;i<data.size();i++) {
                if(data.get(i).getCheck()){
                    // A separator is added only once something is already in the buffer, so the
                    // result never starts with "/".
                    if(!StringUtils.isBlank(value.toString()))value.append("/");
                    value.append(data.get(i).getParamValue());
                }
            }
        }


        return value.toString();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog, and later calls show the stored one.
        if(loadingDialog==null){
             loadingDialog= LoadingDialogUtil.createLoadingDialog(this,"加载中");
        }else {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initdata(String result){
        // Stores the presenter's result as the chechang selection; markChecked applies it when
        // initChechang runs again.
        selectedChechang=result;
    }


    @Override
    public void initChechang(List<RouteNeedAdapterBean> data) {
        // Ticks are set on the beans before the adapter receives them, so the grid draws them
        // already checked.
        markChecked(data,selectedChechang);
        chechangAdapter.addData(data);

    }

    @Override
    public void initChexing(List<RouteNeedAdapterBean> data) {
        markChecked(data,selectedChexing);
        chexingAdapter.addData(data);

    }

    /**
     * Ticks items but never unticks them. A blank selection ticks only the first item. Otherwise
     * each "/"-separated token ticks the first item it matches, for example "A/B" ticks the first
     * item equal to A and the first equal to B.
     */
    private void markChecked(List<RouteNeedAdapterBean> data, String selected) {
        if(data==null||data.size()==0){
            return;
        }
        if(StringUtils.isBlank(selected)){
            data.get(0).setCheck(true);
        }else {
            String[] split = selected.split("/");
            for(String str:split){
                for(RouteNeedAdapterBean adapterBean : data){
                    // A token containing "不限" matches the first item whose value contains "不限",
                    // even when the texts are not exactly equal. All other tokens need exact
                    // equality.
                    if(adapterBean.getParamValue().contains("不限")&&str.contains("不限")){
                        adapterBean.setCheck(true);
                        // Stopping at the first match means that when values repeat in the list,
                        // only the earliest copy is ticked.
                        break;
                    }else if(adapterBean.getParamValue().equals(str)){
                        adapterBean.setCheck(true);
                        break;
                    }

                }
            }
        }

    }

    @Override
    public void initData(CreditSummary summary) {
    }
}
