/*
 * RecyclerView adapter that shows one row per PatientInfo in the list it was given, which it keeps
 * by reference, so changes made to that list show after a notify call. Each row holder looks up
 * six text views once and, when the adapter already has a click listener at holder creation,
 * attaches a ViewHolderClickListener that reports the row's layout position through the adapter's
 * itemClickListener.
 */
package com.zenvira.family.ui.Patient;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.PatientInfo;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PatientInfo> patients;
    /**
     * Package-visible so ViewHolderClickListener can call it; it must be set before rows are
     * created, because holders check it only in their constructor.
     */
    ItemClickListener itemClickListener;
    private PatientViewHolder currentHolder;

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener=listener;
    }


    public PatientAdapter(Context context,List<PatientInfo> patients){
        this.context=context;
        this.patients=patients;
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder receives the listener as it is at this moment.
        currentHolder = new PatientViewHolder(LayoutInflater.from(context).inflate(R.layout.patient_itme, viewGroup, false),itemClickListener);
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((PatientViewHolder) viewHolder, i);
    }
    /**
     * A null field is shown as empty text and a zero read count as "0", so a reused row never
     * keeps text from another patient.
     */
    public void bindViewHolder(PatientViewHolder holder, int position) {
        PatientInfo patientInfo=patients.get(position);
        if(patientInfo.getDepartName()!=null){
           holder.departName.setText(patientInfo.getDepartName());
        }else {
            holder.departName.setText("");
        }
        if(patientInfo.getCreateTime()!=null){
            holder.createTime.setText(patientInfo.getCreateTime()+"");
        }else {
            holder.createTime.setText("");
        }
        if(patientInfo.getDiseaseName()!=null){
              // Literal backslash-n pairs in the disease name become real line breaks.
              holder.diseaseName.setText(patientInfo.getDiseaseName().replace("\\n","\n"));
        }else {
            holder.diseaseName.setText("");
        }
        if(patientInfo.getAdmissionSituation() !=null){
           String situation=patientInfo.getAdmissionSituation();
           // The chief complaint is cut to 50 characters plus "..."; e.g. a 60-character text
           // shows its first 50 then the ellipsis, while one of exactly 50 is shown whole.
           holder.chiefComplaint.setText(situation.length()>50?situation.substring(0,50)+"...":situation);
        }else {
            holder.chiefComplaint.setText("");
        }
        if(patientInfo.getClick()!=0){
            holder.readCount.setText(patientInfo.getClick()+"");
        }else {
            holder.readCount.setText("0");
        }
        if(patientInfo.getCommentCount()!=0){
            holder.commentCount.setText(patientInfo.getCommentCount()+"");
        }else {
            holder.commentCount.setText("0");
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so clearing that list empties the
        // view after a notify call.
        return patients.size();
    }

    /**
     * The holder's own onClick is empty; row clicks go through the separate
     * ViewHolderClickListener instead.
     */
    class PatientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView departName;
        private TextView createTime;
        private TextView diseaseName;
        private TextView chiefComplaint;
        private TextView readCount;
        private TextView commentCount;
        public PatientViewHolder(View itemView,ItemClickListener listener) {
            super(itemView);
            // Inside this inner class the name refers to the adapter's own field, so this writes
            // back the listener the adapter passed in.
            itemClickListener=listener;
           departName=(TextView) itemView.findViewById(R.id.departName);
            createTime=(TextView)itemView.findViewById(R.id.createTime);
            diseaseName=(TextView)itemView.findViewById(R.id.diseaseName);
            chiefComplaint=(TextView)itemView.findViewById(R.id.chiefComplaint);
            readCount=(TextView)itemView.findViewById(R.id.read);
            commentCount=(TextView)itemView.findViewById(R.id.ping_tv);
            // Rows created while no listener is set never get a click handler, even if one is set
            // later.
            if(itemClickListener!=null){
                itemView.setOnClickListener(new ViewHolderClickListener(this,PatientAdapter.this));
            }

        }

        @Override
        public void onClick(View v) {

        }
    }
}
