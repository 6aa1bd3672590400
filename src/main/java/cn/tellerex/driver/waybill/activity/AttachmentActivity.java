/*
 * Attachment screen built on MVPActivity. initView reads the picture keys and the title from the
 * intent and shows the pictures three per row through AttachmentAdapter. On a tap it turns every
 * key into an image address with PhotoUtil.getImageUrl and opens PhotoViewActivity at the tapped
 * index.
 */
package cn.tellerex.driver.waybill.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.view.zoomphoto.PhotoViewActivity;
import cn.tellerex.driver.waybill.adapter.AttachmentAdapter;
import cn.tellerex.driver.waybill.contract.AttachmentConstract;
import cn.tellerex.driver.waybill.presenter.AttachmentPresenter;

import java.util.ArrayList;

/**
 * 附件: the pictures of one attachment of a waybill ("docUrlList", titled "name"); a tap shows them large.
 */
public class AttachmentActivity extends MVPActivity<AttachmentConstract.IView, AttachmentPresenter> implements AttachmentConstract.IView {

    /**
     * Never null after initView, where a missing extra becomes an empty list.
     */
    private ArrayList<String> docUrlList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_attachment;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return findViewById(R.id.fist);
    }

    @Override
    protected void initView() {
        docUrlList = getIntent().getStringArrayListExtra("docUrlList");
        if (docUrlList == null) {
            docUrlList = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.tv_title_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_title_back2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvData = findViewById(R.id.rv_data);
        // Three columns: ten pictures fill three full rows and one of a single cell.
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(new AttachmentAdapter(this, docUrlList, new AttachmentAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The whole list is converted on each tap, in the same order, so position still
                // points at the tapped picture in the viewer. The extra names "dataList" and
                // "currentPosition" must match those PhotoViewActivity reads.
                ArrayList<String> urls = new ArrayList<>();
                for (String key : docUrlList) {
                    urls.add(PhotoUtil.getImageUrl(key));
                }
                Intent intent = new Intent(AttachmentActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", urls);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        }));
    }

    @Override
    protected AttachmentPresenter createPresenter() {
        return new AttachmentPresenter();
    }
}
