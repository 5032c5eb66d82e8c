/*
 * Binds TaskEntity rows into list items. Each row shows its creation date, its description and its
 * day count turned into a day, week, month or year label, on alternating white and light-teal
 * backgrounds. The adapter reads the list it was given directly, so its owner changes that list
 * and then notifies the adapter.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.base.find.TaskEntity;
import com.zenvira.family.util.DateUtil;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskViewHolder> {

    private Context context;
    private List<TaskEntity> tasks;
    /**
     * Holds the day count of the row bound most recently and serves as scratch state for
     * onBindViewHolder.
     */
    private int lastDayNum ;

    public TaskListAdapter(List<TaskEntity> tasks, Context context) {
        this.tasks = tasks;
        this.context = context;
    }

    /**
     * Handed to each view holder, which calls it on item clicks when it is not null.
     */
    private com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener itemListener;

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_task_list_item, parent, false);
        TaskViewHolder answerViewHolder = new TaskViewHolder(view, itemListener);
        return answerViewHolder;
    }

    @Override
    public void onBindViewHolder(TaskViewHolder answerViewHolder, int i) {
        TaskEntity task = tasks.get(i);
        // createTime is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds. The pattern gives a year-month-day date with Chinese unit characters.
        String s = DateUtil.formatDate(1000 * task.getCreateTime(), "yyyy年MM月dd日");
        answerViewHolder.getTimeView().setText(s);
        answerViewHolder.getContentView().setText(task.getTaskDescribe());
        // The raw number set here stays only if no branch below matches, as for -3.
        answerViewHolder.getDayNumView().setText(task.getDayNum() + "");
        lastDayNum=task.getDayNum();
        try {
            System.out.println(lastDayNum);
            // Branches are tried in order, so earlier ones win. For example, 5 gives 第5天, 7 gives
            // 第7天 rather than a week, 14 gives 第2周 and 10 gives 第1周3天. A multiple of 7 above 29
            // still takes the week branch, so 35 gives 第5周, while 30 reaches the month branch as
            // 1个月. Further, 60 gives 2个月, 45 gives 1个月15天, 730 gives 2岁 and 400 gives 1岁1个月, since
            // 35 spare days make one month.
            if (lastDayNum > 0 && lastDayNum <= 7) {
                answerViewHolder.getDayNumView().setText("第" + lastDayNum + "天");

            } else if (lastDayNum % 7 == 0) {

                answerViewHolder.getDayNumView().setText("第" + lastDayNum / 7 + "周");


            } else if (lastDayNum > 7 && lastDayNum < 30 && lastDayNum % 7 != 0) {

                answerViewHolder.getDayNumView().setText("第" + lastDayNum / 7 + "周" + lastDayNum % 7 + "天");


            } else if (lastDayNum % 30 == 0) {
                answerViewHolder.getDayNumView().setText((lastDayNum / 30) + "个月");
            } else if (lastDayNum > 30 && lastDayNum < 365 && lastDayNum % 30 != 0) {

                answerViewHolder.getDayNumView().setText((lastDayNum / 30) + "个月" + lastDayNum % 30 + "天");


            } else if (lastDayNum % 365 == 0) {

                answerViewHolder.getDayNumView().setText(lastDayNum / 365 + "岁");
            } else if (lastDayNum >= 365 && lastDayNum % 365 != 0) {

                answerViewHolder.getDayNumView().setText(lastDayNum / 365 + "岁" + (lastDayNum % 365) / 30 + "个月");
            }
        } catch (Exception e) {
            // If any step above throws, this falls back to the raw count with a day suffix.
            answerViewHolder.getDayNumView().setText(lastDayNum + "天");
        }

        // Even positions get white and odd positions get light teal. The color is set on every
        // bind because holders are reused.
        if(i%2==0){
            answerViewHolder.getItemLayout().setBackgroundColor(Color.parseColor("#ffffff"));
        }else if(i%2==1){
            answerViewHolder.getItemLayout().setBackgroundColor(Color.parseColor("#b6eceb"));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the shared list, so it changes as soon as the owner clears or fills
        // that list.
        return tasks.size();
    }
}
