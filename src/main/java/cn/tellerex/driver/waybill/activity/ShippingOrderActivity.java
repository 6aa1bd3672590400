/*
 * Loads one waybill's shipping list from the server and draws it as a fixed 13-column grid in a
 * SmartTable. initView takes the waybill id from the launching intent and passes it to
 * loadShippingOrder. That method shows a progress dialog and calls the waybill service with the
 * saved login token. On success the response data is parsed into a ShippingOrderBean and handed to
 * initView2, which builds the rows and the cell-merge ranges. The row indexes of the merge ranges
 * after the goods header depend on how many goods rows were added, so the row list and the range
 * list must stay in step.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShippingOrderBean;
import cn.tellerex.driver.bean.SmartTableBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyWaylbillIdBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.TimeUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.presenter.CreateOrderPresenter;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

public class ShippingOrderActivity extends MVPActivity {
    @BindView(R.id.st)
    SmartTable st;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    private Dialog progressDialog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        // No presenter is supplied; this screen makes its network request directly in
        // loadShippingOrder.
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shipping_order;
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;

        }
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("货物交运清单");
        // The id is read here only and is never kept in a field, so the shipping list is fetched
        // once per initView call, not on each resume.
        String waybillId = getIntent().getStringExtra("id");
        loadShippingOrder(waybillId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView2(ShippingOrderBean shippingOrderBean) {
        // goodsSize stays 0 when the goods list is null or empty. It controls both the goods rows
        // added below and the row offsets of every merge range after the goods header.
        int goodsSize = 0;
        if (shippingOrderBean.getGoodsDetailList() != null && shippingOrderBean.getGoodsDetailList().size() > 0) {
            goodsSize = shippingOrderBean.getGoodsDetailList().size();
        }
        // Thirteen columns, a to m. The second argument names the SmartTableBean field each column
        // reads. The "/" titles are never shown because column titles are turned off further down.
        Column<String> columna = new Column<>("/", "a");
        Column<String> columnb = new Column<>("/", "b");
        Column<String> columnc = new Column<>("/", "c");
        Column<String> columnd = new Column<>("/", "d");
        Column<String> columne = new Column<>("/", "e");
        Column<String> columnf = new Column<>("/", "f");
        Column<String> columng = new Column<>("/", "g");
        Column<String> columnh = new Column<>("/", "h");
        Column<String> columni = new Column<>("/", "i");
        Column<String> columnj = new Column<>("/", "j");
        Column<String> columnk = new Column<>("/", "k");
        Column<String> columnl = new Column<>("/", "l");
        Column<String> columnm = new Column<>("/", "m");
        // Rows are positional. Rows 0 to 6 are fixed header rows, goods rows start at row 7, and
        // they are followed by the total, notes and signature rows. Every CellRange below refers
        // to these indexes.
        List<SmartTableBean> tableBeanList = new ArrayList<>();
        // Each SmartTableBean takes 13 values, one per column a to m. Empty strings mark cells
        // that a merge range below covers. In this row, for example, the waybill number in column
        // 1 spans columns 1 to 4.
        tableBeanList.add(new SmartTableBean("订单号", shippingOrderBean.getWaybillNo(), "", "", "", "发货编号", "", "", "", "", "开单日期", "", ""));
        tableBeanList.add(new SmartTableBean("发货日期", TimeUtil.isMobile(shippingOrderBean.getSendTime(), "1"), "发货人", shippingOrderBean.getSenderName(), "", "公司名字",
                shippingOrderBean.getFactoryName(), "", "", "", "联系方式", shippingOrderBean.getSenderTelephone(), ""));
        tableBeanList.add(new SmartTableBean("发货地址", shippingOrderBean.getSendAddress(), "", "", "", "", "", "", "", "", "", "", ""));
        tableBeanList.add(new SmartTableBean("收货日期", TimeUtil.isMobile(shippingOrderBean.getReceiveTime(), "1"), "收货人", shippingOrderBean.getConsigneeName(), "", "客户名称",
                shippingOrderBean.getConsigneeUnit(), "", "", "", "联系方式", shippingOrderBean.getConsigneeTelephone(), ""));
        tableBeanList.add(new SmartTableBean("收货地址", shippingOrderBean.getReceiveAddress(), "", "", "", "", "", "", "", "", "", "", ""));
        // Row 5 puts the combined car description in column 1, the driver name in column 6 and the
        // driver phone in column 9. This matches the merges 1–4, 6–7 and 9–12 below.
        tableBeanList.add(new SmartTableBean("承运车辆", buildCarInfo(shippingOrderBean), "", ""
                , "", "司机姓名", shippingOrderBean.getDriverName(), "", "司机电话", shippingOrderBean.getDriverTelephone(), "", "", ""));
        tableBeanList.add(new SmartTableBean("货物明细", "货物名称", "", "", "", "数量/件数", "重量(吨)", "体积(方)", "备注", "", "", "", ""));
        if (goodsSize > 0) {
            for (ShippingOrderBean.GoodsDetailListEntity goodsDetailListEntity : shippingOrderBean.getGoodsDetailList()) {
                // Each goods row repeats the same column-a label as the header row at index 6.
                // Because column a auto-merges, these rows share one tall label cell.
                tableBeanList.add(new SmartTableBean("货物明细", goodsDetailListEntity.getGoodsName(), "", "", "", goodsDetailListEntity.getGoodsCount(),
                        goodsDetailListEntity.getGoodsWeight(),
                        goodsDetailListEntity.getGoodsVolume(),
                        goodsDetailListEntity.getRemark(),
                        "", "", "", ""));
            }
        }
        tableBeanList.add(new SmartTableBean("合计", "/", "", "", "", shippingOrderBean.getGoodsCountTotal(), shippingOrderBean.getGoodsWeightTotal(), shippingOrderBean.getGoodsVolumeTotal(), "/", "", "", "", ""));
        tableBeanList.add(new SmartTableBean("注意事项", shippingOrderBean.getPrecautions(), "", "", "", "", "", "", "", "", "", "", ""));
        tableBeanList.add(new SmartTableBean("人员签字", "仓库员", "", "", "司机", "", "", "", "收货人", "", "", "", ""));
        // Auto-merge on column a joins vertically adjacent cells with equal text. Only the goods
        // header and the goods rows repeat a value, so only that block merges into one cell.
        columna.setAutoMerge(true);
        TableData<SmartTableBean> tableData =
                new TableData<>("", tableBeanList, columna, columnb, columnc, columnd, columne, columnf, columng, columnh, columni, columnj, columnk, columnl, columnm);

        // Each CellRange is (first row, last row, first column, last column), all inclusive. For
        // example, (0, 0, 1, 4) joins columns 1 to 4 of row 0 into one cell.
        List<CellRange> cellRanges = new ArrayList<>();
        //开单日期
        cellRanges.add(new CellRange(0, 0, 1, 4));
        cellRanges.add(new CellRange(0, 0, 6, 9));
        cellRanges.add(new CellRange(0, 0, 11, 12));


        //联系方式
        cellRanges.add(new CellRange(1, 1, 3, 4));
        cellRanges.add(new CellRange(1, 1, 6, 9));
        cellRanges.add(new CellRange(1, 1, 11, 12));

        //发货地址
        cellRanges.add(new CellRange(2, 2, 1, 12));

        //联系方式
        cellRanges.add(new CellRange(3, 3, 3, 4));
        cellRanges.add(new CellRange(3, 3, 6, 9));
        cellRanges.add(new CellRange(3, 3, 11, 12));

        //收货地址
        cellRanges.add(new CellRange(4, 4, 1, 12));

        //承运车辆
        cellRanges.add(new CellRange(5, 5, 1, 4));
        cellRanges.add(new CellRange(5, 5, 6, 7));
        cellRanges.add(new CellRange(5, 5, 9, 12));

        //货物明细
        cellRanges.add(new CellRange(6, 6, 1, 4));
        cellRanges.add(new CellRange(6, 6, 8, 12));

        //商品信息
        if (goodsSize > 0) {
            // Goods row i sits at row 7 + i. With 2 goods, rows 7 and 8 get merges 1–4 and 8–12,
            // matching the name in column 1 and the remark in column 8.
            for (int i = 0; i < goodsSize; i++) {
                cellRanges.add(new CellRange(7 + i, 7 + i, 1, 4));
                cellRanges.add(new CellRange(7 + i, 7 + i, 8, 12));
            }
        }

        //合计
        cellRanges.add(new CellRange(7 + goodsSize, 7 + goodsSize, 1, 4));
        cellRanges.add(new CellRange(7 + goodsSize, 7 + goodsSize, 8, 12));

        //注意事项
        cellRanges.add(new CellRange(8 + goodsSize, 8 + goodsSize, 1, 12));

        //人员签字
        cellRanges.add(new CellRange(9 + goodsSize, 9 + goodsSize, 2, 3));
        cellRanges.add(new CellRange(9 + goodsSize, 9 + goodsSize, 5, 7));
        cellRanges.add(new CellRange(9 + goodsSize, 9 + goodsSize, 9, 12));
        tableData.setUserCellRange(cellRanges);
        st.setTableData(tableData);
        // Zoom is enabled, with a maximum scale of 2 and a minimum of 0.5.
        st.setZoom(true, 2, 0.5f);
        // The style settings below change the table's own config object, which is fetched after
        // the data is set.
        TableConfig tableConfig = st.getConfig();
        FontStyle fontStyle = new FontStyle(getResources().getDimensionPixelSize(R.dimen.x58), getResources().getColor(R.color.color_333333));
        fontStyle.setAlign(Paint.Align.CENTER);
        tableConfig.setContentStyle(fontStyle);
        tableConfig.setContentGridStyle(new LineStyle(getResources().getDimensionPixelSize(R.dimen.y2), getResources().getColor(R.color.color_333333)));
        // The table title, both sequence bars and the column titles are all hidden, so only the
        // data grid is drawn.
        tableConfig.setShowTableTitle(false);
        tableConfig.setColumnTitleStyle(fontStyle);
        tableConfig.setShowXSequence(false);
        tableConfig.setShowYSequence(false);
        tableConfig.setShowColumnTitle(false);
        tableConfig.setVerticalPadding(getResources().getDimensionPixelSize(R.dimen.x58));

    }

    /**
     * Joins car length, model and licence number, skipping blank parts and putting one space
     * between the parts that remain. For example, length "9.6", a blank model and plate "A1" give
     * "9.6 A1". If all three are blank the result is an empty string.
     */
    private String buildCarInfo(ShippingOrderBean shippingOrderBean) {

        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isBlank(shippingOrderBean.getCarLength())) {
            stringBuffer.append(shippingOrderBean.getCarLength());
        }
        if (!StringUtils.isBlank(shippingOrderBean.getCarModel())) {
            // A space is added only when something was already appended, so the result never
            // starts with a space.
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(shippingOrderBean.getCarModel());
        }
        if (!StringUtils.isBlank(shippingOrderBean.getCarLicenseNumber())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(shippingOrderBean.getCarLicenseNumber());
        }

        return stringBuffer.toString();
    }

    private void loadShippingOrder(String id) {
        showProgress();
        OnlyWaylbillIdBean idBean = new OnlyWaylbillIdBean(id);
        // The service is built with the stored login token; if none is saved, the default empty
        // string is used.
        WaybillApiService waybillApiService = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        addSubscription(waybillApiService.shippingOrderDetail(idBean),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResponse((BaseBean) o);
                    }

                    @Override
                    protected void onFailure(String message) {
                        hideProgress();
                        ToastUtil.showShortToastCenter(message);
                        // Only this exact failure message sends the user to the login screen. Any
                        // other failure just shows a toast.
                        if (message.equals("验证失败")) {
                            toLogin();
                        }
                    }

                    // The progress dialog is hidden before checking the result, so it closes on
                    // both the success and the error branch.
                    protected void handleResponse(BaseBean baseBean) {
                        hideProgress();
                        if (baseBean.isSuccess()) {
                            ShippingOrderBean shippingOrderBean = JSONObject.parseObject(baseBean.getData(), ShippingOrderBean.class);
                            // If the data parses to null, the table is simply left unfilled and no
                            // message is shown.
                            if (shippingOrderBean != null) {
                                initView2(shippingOrderBean);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(baseBean.getMessage());
                        }
                    }
                });
    }
    /**
     * The first call only creates the dialog through LoadingDialogUtil. Later calls show the same
     * kept instance again.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            progressDialog.show();
        }
    }
    /**
     * dismiss keeps the instance, so showProgress can reuse it.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
