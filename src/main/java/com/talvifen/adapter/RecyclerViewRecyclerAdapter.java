/*
 * Binds a list of skill-certification entries into expandable RecyclerView rows, each with a
 * service name and icon, a certificate name field, a certificate photo and a review status.
 * Expansion state lives in a SparseBooleanArray keyed by adapter position, so a recycled row is
 * reset to its new position's state on bind and its arrow is rotated to match. The expandable
 * section's open and close callbacks animate the arrow and record the new state. Photo, delete,
 * submit and delete-review clicks go to an OnItemButtonClickListener and do nothing while it is
 * null.
 */
package com.talvifen.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.expandlayout.ExpandableLayout;
import com.talvifen.widget.expandlayout.ExpandableLayoutListenerAdapter;
import com.talvifen.widget.expandlayout.ExpandableLinearLayout;
import com.talvifen.widget.expandlayout.Utils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * 显示开通技能的recycler适配器
 */
public class RecyclerViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewRecyclerAdapter.ViewHolder> {
    /**
     * Entries backing the rows; the constructor keeps the caller's list itself, so getItemCount
     * and binding follow any change the caller makes to it.
     */
    private final List<ServiceCertificationResult.DataBean> data;
    //用来存储每一项的展开和收缩状态   SparseBooleanArray比HashMap更省内存
    private SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Taken from the parent in onCreateViewHolder and used there to get a LayoutInflater.
     */
    private Context context;

    public RecyclerViewRecyclerAdapter(List<ServiceCertificationResult.DataBean> data) {
        this.data = data;
        //初始状态为闭合
        for (int i = 0; i < data.size(); i++) {
            // Keys never appended here still read false through get, so entries added to the list
            // after construction also start collapsed.
            expandState.append(i, false);
        }
    }

    /**
     * Receives the per-row button actions; it stays null until setOnItemButtonClickListener is
     * called, and every click handler checks for null before forwarding.
     */
    private OnItemButtonClickListener onItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerViewRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //引入布局
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the root's layout params are resolved.
        return new RecyclerViewRecyclerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.skill_certification_item, parent, false));
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(final RecyclerViewRecyclerAdapter.ViewHolder holder, final int position) {
        // position indexes the list directly, so it must be below data.size().
        ServiceCertificationResult.DataBean dataBean = data.get(position);

        //设置展开状态
        holder.expandableLayout.setExpanded(expandState.get(position));
        // The arrow mirrors the stored state, 180 degrees when expanded and 0 when collapsed, so a
        // recycled row does not keep the previous item's arrow angle.
        holder.ivArrow.setRotation(expandState.get(position) ? 180f : 0f);
        // Each bind replaces the previous listener; position is captured so the callbacks update
        // this item's entry in expandState.
        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                //展开时，旋转arrow
                createRotateAnimator(holder.ivArrow, 0f, 180f).start();
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.ivArrow, 180f, 0f).start();
                expandState.put(position, false);
            }
        });

        holder.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the header row toggles the certificate section.
                onClickButton(holder.expandableLayout);
            }
        });

        holder.ivCertificationA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    // ivDeleteB is looked up from the same view id as ivDeleteA in ViewHolder, so
                    // the callback receives this row's photo and its delete icon.
                    onItemButtonClickListener.onAddPhoto(position, holder.ivCertificationA, holder.ivDeleteB);
                }
            }
        });

        holder.ivDeleteA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.deletePhoto(position, holder.ivCertificationA, holder.ivDeleteB);
                }
            }
        });

        //提交审核按钮
        final int id = dataBean.id;
        // The certificate name is read from the field at click time and trimmed, so text typed
        // after binding is what gets submitted with the entry's id.
        holder.btnCommitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.commitReview(id, holder.etCertification.getText().toString().trim());
                }
            }
        });

        holder.llyDeleteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    // The callback receives the delete icon, photo and name field so it can reset
                    // this row's views in place.
                    onItemButtonClickListener.deleteReview(id, holder.ivDeleteA, holder.ivCertificationA, holder.etCertification);
                }
            }
        });

        holder.tvServiceName.setText(dataBean.assist);
        GlideUtils.displayNoPlace(holder.ivServiceIcon, dataBean.skilltypeurl);
        String redundancy = dataBean.redundancy;//证书名字
        String aimageurl = dataBean.aimageurl;//证书图

        // An empty or null image url shows the add_photo drawable instead of loading through
        // GlideUtils.
        if (TextUtils.isEmpty(aimageurl)) {
            holder.ivCertificationA.setImageResource(R.drawable.add_photo);
        } else {
            GlideUtils.display(holder.ivCertificationA, aimageurl);
        }

        int isReview = dataBean.isreview;  //0:未认证  1：已认证  其它：审核中
        // Only isreview 0 leaves the row editable: the name field takes focus, submit is shown,
        // the photo is clickable and the delete icon appears only when a photo url exists. Every
        // other value locks the row, e.g. 2 shows 审核中 and 1 shows 已通过.
        if (isReview == 0) {
            holder.etCertification.setFocusable(true);
            holder.etCertification.setFocusableInTouchMode(true);
            holder.etCertification.setText(redundancy);
            holder.ivDeleteA.setVisibility(TextUtils.isEmpty(aimageurl) ? View.GONE : View.VISIBLE);
            holder.btnCommitReview.setVisibility(View.VISIBLE);
            holder.ivCertificationA.setEnabled(true);
            // CENTER draws the image unscaled in the middle of the view, while locked rows switch
            // to CENTER_CROP below to fill it.
            holder.ivCertificationA.setScaleType(ImageView.ScaleType.CENTER);
            holder.tvReviewStatus.setText("请上传证书照片(需包含证书和名称和本人姓名)");
        } else {
            holder.etCertification.setFocusable(false);
            // INVISIBLE keeps the button's space in the layout, unlike GONE used for the delete
            // icon.
            holder.btnCommitReview.setVisibility(View.INVISIBLE);
            holder.ivDeleteA.setVisibility(View.GONE);
            holder.ivCertificationA.setEnabled(false);
            holder.etCertification.setText(redundancy);
            holder.ivCertificationA.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (isReview == 1) {
                holder.tvReviewStatus.setText("已通过");
            } else {
                holder.tvReviewStatus.setText("审核中");
            }
        }
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view of a row once, when the row is created, so binding only sets
     * values. The B and C photo and delete fields are found from the same ids as the A ones.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ExpandableLinearLayout expandableLayout;
        public LinearLayout buttonLayout;
        private TextView tvServiceName;
        private final ImageView ivServiceIcon;
        private final ImageView ivArrow;
        private final EditText etCertification;
        public ImageView ivCertificationA;
        private final RelativeLayout rlPhoto1;
        public ImageView ivDeleteA;
        public ImageView ivCertificationB;
        private final RelativeLayout rlPhoto2;
        public ImageView ivDeleteB;
        public ImageView ivCertificationC;
        private final RelativeLayout rlPhoto3;
        public ImageView ivDeleteC;
        private final Button btnCommitReview;
        private final LinearLayout llyDeleteReview;
        private final TextView tvReviewStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            buttonLayout = (LinearLayout) itemView.findViewById(R.id.lly_skill_type);
            expandableLayout = (ExpandableLinearLayout) itemView.findViewById(R.id.lly_certificate);
            // Registers the expandable section with SkinManager so skin changes also restyle it.
            SkinManager.getInstance().injectSkin(expandableLayout);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
            etCertification = (EditText) itemView.findViewById(R.id.et_certification);
            ivCertificationA = (ImageView) itemView.findViewById(R.id.iv_certification_a);
            ivCertificationB = (ImageView) itemView.findViewById(R.id.iv_certification_a);
            ivCertificationC = (ImageView) itemView.findViewById(R.id.iv_certification_a);
            ivDeleteA = (ImageView) itemView.findViewById(R.id.iv_delete_a);
            ivDeleteB = (ImageView) itemView.findViewById(R.id.iv_delete_a);
            ivDeleteC = (ImageView) itemView.findViewById(R.id.iv_delete_a);
            ivServiceIcon = (ImageView) itemView.findViewById(R.id.iv_service_icon);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            rlPhoto1 = (RelativeLayout) itemView.findViewById(R.id.rl_photo1);
            rlPhoto2 = (RelativeLayout) itemView.findViewById(R.id.rl_photo2);
            rlPhoto3 = (RelativeLayout) itemView.findViewById(R.id.rl_photo3);
            btnCommitReview = (Button) itemView.findViewById(R.id.btn_commit_review);
            llyDeleteReview = (LinearLayout) itemView.findViewById(R.id.lly_delete);
            tvReviewStatus = (TextView) itemView.findViewById(R.id.tv_review_status);
        }
    }

    /**
     * 创建箭头的旋转动画
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        // Animates the view's rotation property between the given angles over 300 milliseconds;
        // callers must call start() on the result.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * 条目按钮点击接口
     */
    public interface OnItemButtonClickListener {
        /*添加照片*/
        void onAddPhoto(int i, ImageView iv, ImageView ivDelete);

        /*删除照片*/
        void deletePhoto(int i, ImageView iv1, ImageView iv2);

        /*提交审核*/
        void commitReview(int bcid, String redundancy);

        /*删除所有审核信息*/
        void deleteReview(int bcid, ImageView ivDelete, ImageView ivCertification, EditText et);
    }
}
