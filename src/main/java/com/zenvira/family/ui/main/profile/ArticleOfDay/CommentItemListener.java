package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Intent;
import android.text.SpannedString;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.zenvira.family.model.GetArticleCommentList;

class CommentItemListener
        implements ArticleCommentAdapter.ArticleCommentListener {

    CommentItemListener(ArticleOfDay articleofday) {
        super();
        owner = articleofday;
    }

    @Override
    public void onReplyClick(int i) {
        // Focuses the input, shows the keyboard and labels the hint with the 1-based floor. For
        // example, row 0 shows floor 1.
        owner.commentInput.requestFocus();
        InputMethodManager inputmethodmanager = (InputMethodManager) owner.commentInput.getContext().getSystemService("input_method");
        // showSoftInput keeps a keyboard that is already open visible.
        inputmethodmanager.showSoftInput(owner.commentInput, 0);
        owner.commentInput.setHint(new SpannedString("回复" + (i + 1) + "楼"));
        // replyCommentId stays set until a comment post succeeds, which resets it to 0.
        owner.replyCommentId = owner.commentList.get(i).getUuid();
        Log.d("ArticleOfDay_回复", i + "CommentID:" + owner.replyCommentId);
    }

    @Override
    public void onDeleteClick(int i) {
        GetArticleCommentList getarticlecommentlist = owner.commentList.get(i);// i是第几条评论，该指令取第i条评论的信息
        Intent intent = new Intent(owner, CommentDetail.class);
        // A non-zero CommentID points at another row's uuid, and the detail page opens on that
        // row. If no loaded row matches, the detail page opens on the tapped row.
        if (getarticlecommentlist.getCommentID() != 0) {
            for (int j = 0; j < owner.commentList.size(); j++) {
                if (getarticlecommentlist.getCommentID() == owner.commentList.get(j).getUuid()) {
                    GetArticleCommentList getarticlecommentlist1 = owner.commentList.get(j);
                    intent.putExtra("CommentID_", getarticlecommentlist1.getUuid());
                    intent.putExtra("One", getarticlecommentlist1);
                    //articleID传给评论详情页
                    intent.putExtra("articleID", owner.articleId);
                    Log.e("articleID_监听", "" + owner.articleId);
                    Log.e("CommentID", "" + owner.replyCommentId);
                    break;
                }
            }
            if (!intent.hasExtra("One")) {
                intent.putExtra("articleID", owner.articleId);
                intent.putExtra("One", getarticlecommentlist);
                intent.putExtra("CommentID_", getarticlecommentlist.getUuid());
            }

        } else {
            intent.putExtra("articleID", owner.articleId);
            Log.e("articleID_监听__", "" + owner.articleId);
            intent.putExtra("One", getarticlecommentlist);
            intent.putExtra("CommentID_", getarticlecommentlist.getUuid());
        }
        // Request code 309 marks this launch when the result comes back.
        owner.startActivityForResult(intent, 309);
    }

    final ArticleOfDay owner;
}
