package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.adapter.MineGalleryAdapter;
import com.talvifen.bean.GalleryResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.imodel.Impl.GalleryModel;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;

/**
 * 相册：按日期分组显示一个用户的照片和视频，点开进入PhotoViewActivity。
 * 没有"user_id"（或者是自己的id）时是自己的相册，可以上传（UploadImageActivity）；
 * 别人的相册（PersonalHomepage传String，InformationDetails传int）只能查看。
 */
public class MineGalleryActivity extends BaseAppCompatActivity {

    private ImageView mBack;
    private TextView mTvTitle;
    private TextView mTvUpload;
    private RecyclerView mRecyclerView;
    private LinearLayout llyNoData;

    private MineGalleryAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private GalleryModel mGalleryModel = new GalleryModel();
    private ArrayList<GalleryResult.DataBean> dataBeans = new ArrayList<>();

    /**
     * 相册主人的id
     */
    private String galleryUserId;
    private boolean isMine;

    /**
     * 页码从1开始，每页PAGE_COUNT条；最后一页不满一页时不再加载
     */
    private static final int PAGE_COUNT = 10;
    private int pageIndex = 1;
    private boolean hasMore = true;
    private boolean loading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_gallery;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout header = $(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        mTvTitle = (TextView) header.findViewById(R.id.tv_title);
        mTvUpload = (TextView) header.findViewById(R.id.tv_second);
        mRecyclerView = $(R.id.recyclerView);
        llyNoData = $(R.id.lly_no_data);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineGalleryActivity.this, UploadImageActivity.class));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑到底部停下时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1
                        && hasMore && !loading) {
                    pageIndex += 1;
                    findGallery();
                }
            }
        });
    }

    @Override
    protected void initData() {
        String myId = PrefUtils.getString(this, "user_id", "");
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("user_id");
        galleryUserId = extra == null ? myId : String.valueOf(extra);
        isMine = galleryUserId.equals(myId);

        mTvTitle.setText(isMine ? R.string.mine_gallery_title_mine : R.string.mine_gallery_title);
        mTvUpload.setText(R.string.mine_gallery_upload);
        mTvUpload.setVisibility(isMine ? View.VISIBLE : View.GONE);

        mAdapter = new MineGalleryAdapter(this, new MineGalleryAdapter.OnItemViewListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // 点击的那一条放在控件的tag里
                GalleryResult.DataBean.ImgsBean imgBean = (GalleryResult.DataBean.ImgsBean) v.getTag();
                Intent intent = new Intent(MineGalleryActivity.this, PhotoViewActivity.class);
                intent.putExtra("position", pos);
                intent.putExtra("imgBean", imgBean);
                intent.putExtra("images", dataBeans);
                // 查看的是自己的相册时PhotoViewActivity显示删除按钮
                intent.putExtra("id", galleryUserId);
                startActivity(intent);
            }
        });
        mAdapter.setLookOtherGallery(!isMine);
        mAdapter.setPhotoBeanResults(dataBeans);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 上传或删除后回到这里，从第一页重新加载
        pageIndex = 1;
        hasMore = true;
        findGallery();
    }

    private void findGallery() {
        loading = true;
        final int requestedPage = pageIndex;
        mGalleryModel.findGallery(galleryUserId, String.valueOf(requestedPage), String.valueOf(PAGE_COUNT),
                new GalleryModel.OnFindGallery() {
                    @Override
                    public void findGalleryFailed() {
                        loading = false;
                        if (requestedPage > 1) {
                            pageIndex = requestedPage - 1;
                        }
                        toast(R.string.chat_pleaseCheckNetwork);
                    }

                    @Override
                    public void findGallerySuccess(GalleryResult result) {
                        loading = false;
                        if (isFinishing()) {
                            return;
                        }
                        if (requestedPage == 1) {
                            dataBeans.clear();
                        }
                        int count = 0;
                        if (result != null && result.data != null) {
                            for (GalleryResult.DataBean bean : result.data) {
                                count += bean.imgs == null ? 0 : bean.imgs.size();
                                addGroup(bean);
                            }
                        }
                        hasMore = count >= PAGE_COUNT;
                        mAdapter.notifyDataSetChanged();
                        llyNoData.setVisibility(dataBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * 同一天的照片可能分在两页里：和已有的最后一组日期相同时并进这一组
     */
    private void addGroup(GalleryResult.DataBean bean) {
        if (!dataBeans.isEmpty()) {
            GalleryResult.DataBean last = dataBeans.get(dataBeans.size() - 1);
            if (last.date != null && last.date.equals(bean.date) && last.imgs != null && bean.imgs != null) {
                last.imgs.addAll(bean.imgs);
                return;
            }
        }
        dataBeans.add(bean);
    }
}
