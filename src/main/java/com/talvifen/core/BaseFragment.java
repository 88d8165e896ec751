package com.talvifen.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvifen.R;
import com.talvifen.customview.CustomProgressDialog;

/**
 * 描述：Fragment基类。子类在 onCreateView 里先 setRootView(布局id)，再用
 * super.onCreateView(...) 拿到填充好的根布局（同一个视图内多次调用返回同一个根布局）。
 * 视图创建后依次调用 initView(rootView)、initData()、initListener()。
 */
public abstract class BaseFragment extends Fragment {

    private int mLayoutId;
    /**
     * 根布局（setRootView 给出的布局填充后的视图）
     */
    protected View rootView;
    private CustomProgressDialog mProgressDialog;

    /**
     * 设置根布局
     */
    protected void setRootView(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // 没有布局的Fragment给一个空视图，显示、隐藏它时才有视图可切换
            rootView = mLayoutId != 0 ? inflater.inflate(mLayoutId, container, false) : new View(getActivity());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onDestroy() {
        stopProgressDialog();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    protected abstract void initView(View rootView);

    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void toast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载框
     */
    public void startProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CustomProgressDialog.createDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        mProgressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void stopProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 异常为空时返回true；否则提示异常信息并返回false
     */
    protected boolean filterException(Exception e) {
        if (e != null) {
            e.printStackTrace();
            toast(e.getMessage());
            return false;
        }
        return true;
    }
}
