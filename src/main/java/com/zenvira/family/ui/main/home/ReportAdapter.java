package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.ReportSC;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder>  {

   private Context context;
   private OnReportClickListener listener;

   private List<ReportSC> reports;
    public void setListener(OnReportClickListener listener) {
        this.listener = listener;
    }
    public ReportAdapter(List results,Context context) {
        this.context = context;
        this.reports = results;
    }
    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReportViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ReportViewHolder holder, int position) {
        bindDate(holder,position);
    }

    public ReportViewHolder createReportViewHolder(ViewGroup parent,int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_list_layout, parent, false);
        return new ReportViewHolder(itemView,listener);
    }
    public void bindDate(ReportViewHolder holder, int position) {
        ReportSC reportSC = reports.get(position);
        String time = reportSC.getExamDate();
        String datePatten = "yyyy-MM-dd";
        time = time.substring(time.indexOf("(") + 1, time.indexOf(")"));
        long data = Long.parseLong(time);

        SimpleDateFormat format = new SimpleDateFormat(datePatten);
        String dateString = format.format(new Date(data));
        Log.d("date",data+dateString);
        holder.timeText.setText(""+dateString);
    }
    @Override
    public int getItemCount() {
        return reports.size();
    }

    public interface OnReportClickListener {
        void onChakanClick(int position);
        void onShaichaClick(int position);
    }
    class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemView;
        private RelativeLayout chakanLayout;
        private RelativeLayout shaichaLayout;
        private TextView ckbgText;
        private TextView scjlText;
        private TextView timeText;
        private OnReportClickListener listener;

        public ReportViewHolder(View itemView,OnReportClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.listener = listener;
            chakanLayout = (RelativeLayout) itemView.findViewById(R.id.chakan);
            shaichaLayout = (RelativeLayout) itemView.findViewById(R.id.shaicha);
            ckbgText = (TextView) itemView.findViewById(R.id.ckbg);
            scjlText = (TextView) itemView.findViewById(R.id.scjl);
            timeText = (TextView) itemView.findViewById(R.id.time);
            chakanLayout.setOnClickListener(this);
            shaichaLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.chakan:
                    listener.onChakanClick(getLayoutPosition());
                    break;
                case R.id.shaicha:
                    listener.onShaichaClick(getLayoutPosition());
                    break;
                default:
                    break;
            }
        }
    }
}
