/*
 * Load-more handler for the online consultation list: it moves the owner fragment to the next page
 * and reissues the query that matches the two filter labels on screen. The sort label maps to a
 * code: 限时免费 to "1", 热门问题 to "2", 未回答 to "3" and 默认排序 to "4".
 */
package com.zenvira.family.ui.medical;

import android.util.Log;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

/**
 * 在线问诊 刷新加载监听
 */
class HealthLoadMoreListener implements OnLoadMoreListener {
    final MedicalFragment owner;

    HealthLoadMoreListener(MedicalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // The page advances before the query; if the labels match none of the branches below, the
        // page still advances but nothing is loaded.
        owner.currentPage += 1;
        Log.d("page刷新", owner.currentPage + "");
        // A department label of 请选择专业 or 全部 means no department filter, so loadExpertListByOrder
        // is used; any other department text is passed to loadExpertList. E.g. at page 1 with 热门问题
        // and 全部, this calls loadExpertListByOrder(2, "2").
        if (owner.hospitalText.getText().toString().equals("默认排序") && (
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertListByOrder(owner.currentPage, "4");
        } else if (owner.hospitalText.getText().toString().equals("限时免费") && !(
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertList(owner.currentPage, "1", owner.departmentText.getText().toString());
        } else if (owner.hospitalText.getText().toString().equals("热门问题") && !(
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertList(owner.currentPage, "2", owner.departmentText.getText().toString());
        } else if (owner.hospitalText.getText().toString().equals("未回答") && !(
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertList(owner.currentPage, "3", owner.departmentText.getText().toString());
        } else if (owner.hospitalText.getText().toString().equals("默认排序") && !(
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertList(owner.currentPage, "4", owner.departmentText.getText().toString());
        } else if (owner.hospitalText.getText().toString().equals("限时免费") && (
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertListByOrder(owner.currentPage, "1");
        } else if (owner.hospitalText.getText().toString().equals("热门问题") && (
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertListByOrder(owner.currentPage, "2");
        } else if (owner.hospitalText.getText().toString().equals("未回答") && (
                owner.departmentText.getText().toString().equals("请选择专业") ||owner.departmentText.getText().toString().equals("全部"))) {
            owner.loadExpertListByOrder(owner.currentPage, "3");
        }

        // Ends the loading indicator as soon as the matching branch returns, not when the list
        // itself changes.
        owner.swipeLayout.setLoadingMore(false);
    }
}
