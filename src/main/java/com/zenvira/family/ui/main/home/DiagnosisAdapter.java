/*
 * Lists diagnosis results in rows of up to four title and value pairs, all using the diagnosis_two
 * layout. diagnosisType decides the element class of dataList: type 2 rows are ChildrenInfo with
 * four values, type 3 is HostOneInfo, type 4 is DDSTinfo, and types 6 to 12 and 14 to 17 are
 * HeartScaleInfo, each showing one diagnosis string in the first slot. Titles come from the labels
 * map under keys k1 to k4, and bindTitles applies them before the values on every bind. Any other
 * type binds titles only, and elements that do not match the type fail with ClassCastException.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.ChildrenInfo;
import com.zenvira.family.model.DDSTinfo;
import com.zenvira.family.model.HeartScaleInfo;
import com.zenvira.family.model.HostOneInfo;

import java.util.List;
import java.util.Map;

public class DiagnosisAdapter extends RecyclerView.Adapter<DiagnosisAdapter.DiagnosisViewHolder> {
    Context context;
    /**
     * Raw list; every element must be the class that diagnosisType selects, because bindItem casts
     * without checking.
     */
    List dataList;
    /**
     * Shared by every row, so the same slots are shown or hidden on all rows.
     */
    Map<String, String> labels;
    /**
     * Most recently created holder; each createHolder call overwrites it.
     */
    DiagnosisViewHolder lastHolder;
    private int diagnosisType;

    /**
     * type is stored as given and selects both the element class and which fields are bound.
     */
    public DiagnosisAdapter(Context context, List list, int type, Map labels) {
        this.context = context;
        dataList = list;
        diagnosisType = type;
        this.labels = labels;
    }

    public DiagnosisViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.diagnosis_two, parent, false);
        lastHolder = new DiagnosisViewHolder(view);
        return lastHolder;
    }

    public void bindItem(DiagnosisViewHolder holder, int position) {
        // Titles go first: a missing label hides its title and value, and the value branches below
        // only write text.
        bindTitles(holder);
        // Type 2 fills all four slots; e.g. zl 3, fys 5 and zn 7 show as "3", "5" and "7", with
        // the result in slot four.
        if (diagnosisType == 2) {
            ChildrenInfo childrenInfo = (ChildrenInfo) dataList.get(position);
            if ((childrenInfo.getZl() + "") != null) {
                holder.valueText1.setText(childrenInfo.getZl() + "");
            }
            if ((childrenInfo.getFys() + "") != null) {
                holder.valueText2.setText(childrenInfo.getFys() + "");
            }
            if ((childrenInfo.getZn() + "") != null) {
                holder.valueText3.setText(childrenInfo.getZn() + "");
            }
            // A null result clears slot four, so a recycled row does not keep an earlier row's
            // text.
            if (childrenInfo.getResult() != null) {
                holder.valueText4.setText(childrenInfo.getResult() + "");
            } else {
                holder.valueText4.setText("");
            }

        }

        if (diagnosisType == 3) {
            HostOneInfo hostOneInfo = (HostOneInfo) dataList.get(position);
            if (hostOneInfo.getDIAGNOSIS() != null) {
                holder.valueText1.setText(hostOneInfo.getDIAGNOSIS());
            }
        }

        if (diagnosisType == 4) {
            DDSTinfo ddsTinfo = (DDSTinfo) dataList.get(position);
            if (ddsTinfo.getDIAGNOSIS() != null) {
                holder.valueText1.setText(ddsTinfo.getDIAGNOSIS());
            }
        }

        // Types 6 to 12 and 14 to 17 all follow the same HeartScaleInfo handling and write only
        // the first slot.
        if (diagnosisType == 6) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 7) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 8) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 9) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 10) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 11) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 12) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 14) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 15) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 16) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

        if (diagnosisType == 17) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) dataList.get(position);
            if (heartScaleInfo.getDiag_Result() != null) {
                holder.valueText1.setText(heartScaleInfo.getDiag_Result());
            }
        }

    }

    @Override
    public int getItemCount() {
        // One row per element; an empty list shows no rows.
        return dataList.size();
    }

    /**
     * The adapter never makes hidden views visible again, so the result depends only on which of
     * k1 to k4 have non-null labels.
     */
    private void bindTitles(DiagnosisViewHolder holder) {
        if (labels.get("k1") != null) {
            holder.titleText1.setText(labels.get("k1"));
        } else {
            holder.valueText1.setVisibility(View.GONE);
            holder.titleText1.setVisibility(View.GONE);
        }

        if (labels.get("k2") != null) {
            holder.titleText2.setText(labels.get("k2"));
        } else {
            holder.valueText2.setVisibility(View.GONE);
            holder.titleText2.setVisibility(View.GONE);
        }

        if (labels.get("k3") != null) {
            holder.titleText3.setText(labels.get("k3"));
        } else {
            holder.valueText3.setVisibility(View.GONE);
            holder.titleText3.setVisibility(View.GONE);
        }

        if (labels.get("k4") != null) {
            holder.titleText4.setText(labels.get("k4"));
        } else {
            holder.valueText4.setVisibility(View.GONE);
            holder.titleText4.setVisibility(View.GONE);
        }

    }

    /**
     * Value views text1 to text4 pair with title views text_title1 to text_title4 by index.
     */
    class DiagnosisViewHolder extends RecyclerView.ViewHolder {
        private TextView valueText1;
        private TextView valueText2;
        private TextView valueText3;
        private TextView valueText4;

        private TextView titleText1;
        private TextView titleText2;
        private TextView titleText3;
        private TextView titleText4;

        public DiagnosisViewHolder(View itemView) {
            super(itemView);
            valueText1 = (TextView) itemView.findViewById(R.id.text1);
            valueText2 = (TextView) itemView.findViewById(R.id.text2);
            valueText3 = (TextView) itemView.findViewById(R.id.text3);
            valueText4 = (TextView) itemView.findViewById(R.id.text4);
            titleText1 = (TextView) itemView.findViewById(R.id.text_title1);
            titleText2 = (TextView) itemView.findViewById(R.id.text_title2);
            titleText3 = (TextView) itemView.findViewById(R.id.text_title3);
            titleText4 = (TextView) itemView.findViewById(R.id.text_title4);
        }
    }

    @Override
    public DiagnosisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DiagnosisViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
