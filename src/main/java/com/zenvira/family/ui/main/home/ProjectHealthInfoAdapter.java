/*
 * Shows a list of records in a RecyclerView whose rows all use one layout with a title and up to
 * twelve label and value column pairs. The integer type chosen at construction decides both how
 * each record is read and how many rows the list has. Some types give one row per record, while
 * grouped types split pipe-separated result strings and spread each record over three or six rows,
 * and getItemCount and bindItem must agree on that rows-per-record count. Each bind first applies
 * the labels map through bindLabels, hiding column pairs that have no label, then runs the branch
 * for the type. The nested holder caches every text view it looks up in the inflated row.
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
import com.zenvira.family.model.MotionInfo;

import java.util.List;
import java.util.Map;

/**
 * Records are read from items by casting them to the class the current type expects, so the list
 * must hold that class or binding throws ClassCastException; the generic parameter does not
 * enforce this because items is a raw List.
 */
public class ProjectHealthInfoAdapter<T> extends RecyclerView.Adapter {
    Context context;
    /**
     * Holds the list passed to the constructor itself, not a copy, so later changes to it reach
     * the adapter and its row count.
     */
    List items;
    /**
     * Branches exist for 1 to 4 and 6 to 17; any other value leaves each row with only its labels
     * applied and one row per record.
     */
    private int type;
    /**
     * Read by bindLabels under the keys k1 to k12, one key per column pair; a key that is absent
     * or mapped to null hides that pair.
     */
    Map<String, String> labels;

    public ProjectHealthInfoAdapter(Context context, List<T> items, int type,
            Map<String, String> labels) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is passed along but never changes what is
        // inflated.
        return createItemHolder(parent, viewType);
    }

    /**
     * Replaced on every createItemHolder call, so it refers to the newest holder, which need not
     * be the one being bound.
     */
    ItemViewHolder currentHolder;
    int position = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Types that are not grouped show one row per record, so the count is the record count.
        int size = items.size();
        // Grouped scales show several rows per record
        if (type == 6 || type == 11 || type == 13 || type == 14 || type == 15 || type == 16
                || type == 17) {
            // Types 6, 16 and 17 use three rows per record; types 11, 13, 14 and 15 use six. For
            // example, four records of type 11 give 6 * 4 = 24 rows, and bindItem maps row 13 to
            // record 2, slot 1.
            size = 3;
            if (type == 11 || type == 13 || type == 14 || type == 15) {
                size = 6;
            }
            size = size * items.size();
            return size;
        }
        return size;
    }

    public ItemViewHolder<T> createItemHolder(ViewGroup parent, int viewType) {
        currentHolder = new ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.hospital_item, parent, false));
        return currentHolder;
    }

    public void bindItem(ItemViewHolder<T> holder, final int position) {
        // Labels are applied before values, so a column hidden for a missing label stays hidden
        // even when the type branch below writes text into it.
        bindLabels(holder);
        if (type == 1) {
            // The twelve results map one-to-one onto the twelve value columns. A null result
            // empties that column's text.
            MotionInfo info = (MotionInfo) items.get(position);
            if (info.getRESULT1() != null) {
                holder.hostText1.setText(info.getRESULT1() + "");
            } else {
                holder.hostText1.setText("");
            }
            if (info.getRESULT2() != null) {
                holder.hostText2.setText(info.getRESULT2() + "");
            } else {
                holder.hostText2.setText("");
            }
            if (info.getRESULT3() != null) {
                holder.hostText3.setText(info.getRESULT3() + "");
            } else {
                holder.hostText3.setText("");
            }
            if (info.getRESULT4() != null) {
                holder.hostText4.setText(info.getRESULT4() + "");
            } else {
                holder.hostText4.setText("");
            }
            if (info.getRESULT5() != null) {
                holder.hostText5.setText(info.getRESULT5() + "");
            } else {
                holder.hostText5.setText("");
            }
            if (info.getRESULT6() != null) {
                holder.hostText6.setText(info.getRESULT6() + "");
            } else {
                holder.hostText6.setText("");
            }
            if (info.getRESULT7() != null) {
                holder.hostText7.setText(info.getRESULT7() + "");
            } else {
                holder.hostText7.setText("");
            }
            if (info.getRESULT8() != null) {
                holder.hostText8.setText(info.getRESULT8() + "");
            } else {
                holder.hostText8.setText("");
            }
            if (info.getRESULT9() != null) {
                holder.hostText9.setText(info.getRESULT9() + "");
            } else {
                holder.hostText9.setText("");
            }
            if (info.getRESULT10() != null) {
                holder.hostText10.setText(info.getRESULT10() + "");
            } else {
                holder.hostText10.setText("");
            }
            if (info.getRESULT11() != null) {
                holder.hostText11.setText(info.getRESULT11() + "");
            } else {
                holder.hostText11.setText("");
            }
            if (info.getRESULT12() != null) {
                holder.hostText12.setText(info.getRESULT12() + "");
            } else {
                holder.hostText12.setText("");
            }
        }
        // Five values fill the first five value columns; a null value leaves whatever that column
        // already shows, which on a reused row is the earlier record's text.
        if (type == 2) {
            ChildrenInfo info = (ChildrenInfo) items.get(position);
            if (info.getJxyd() != null) {
                holder.hostText1.setText(info.getJxyd());
            }
            if (info.getYynl() != null) {
                holder.hostText2.setText(info.getYynl());
            }
            if (info.getRznl() != null) {
                holder.hostText3.setText(info.getRznl());
            }
            if (info.getSjxw() != null) {
                holder.hostText4.setText(info.getSjxw());
            }
            if (info.getCdyd() != null) {
                holder.hostText5.setText(info.getCdyd());
            }
        }
        // Prefixing with "" turns each value into a String, so both checks here are met for every
        // record and both columns are always written; a null value shows as the text null.
        if (type == 3) {
            HostOneInfo info = (HostOneInfo) items.get(position);
            if ("" + info.getDA() != null) {
                holder.hostText1.setText("" + info.getDA());
            }
            if ("" + info.getDQ() != null) {
                holder.hostText2.setText("" + info.getDQ());
            }
            if (info.getJUDGEMENT() != null) {
                holder.hostText3.setText(info.getJUDGEMENT());
            }
            if (info.getBEHAVIOR_OBSERV() != null) {
                // The behaviour text goes into the row title rather than a value column.
                holder.title.setText(info.getBEHAVIOR_OBSERV());
            }
        }
        // Both values are converted by string concatenation, so both columns are written for every
        // record, in the same way as the type 3 branch.
        if (type == 4) {
            DDSTinfo info = (DDSTinfo) items.get(position);
            if ("" + info.getMONTHAGE() != null) {
                holder.hostText1.setText("" + info.getMONTHAGE());
            }
            if ("" + info.getJUDGEMENT() != null) {
                holder.hostText2.setText("" + info.getJUDGEMENT());
            }
        }
        if (type == 6) {
            // Within this block the local array hides the labels map field; the same holds in the
            // other grouped branches.
            String[] labels = {"前挺平衡和大脑双侧分化情况", "触觉防御功能", "本体感觉和身体协调功能"};
            // Slot comes from position % 3, so a row whose record writes nothing still shows the
            // right title. For example, row 4 gets labels[1], then record 1 matches because 4 == 1
            // * 3 + 1.
            holder.hostText1.setText(labels[position % 3]);
            holder.hostText2.setText("");
            holder.hostText3.setText("");
            // Each row starts with its title and empty value columns. Every record is visited and
            // split again on each bind, and only the one whose range holds the position writes
            // anything more. A record with either result null writes nothing, so its rows show
            // only their titles.
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    // split takes a regular expression, so the pipe is escaped. The first array
                    // holds the standard results and the second the text results, and slot k of a
                    // record reads element k of each, so both strings need at least three fields
                    // with a non-empty last field, or an ArrayIndexOutOfBoundsException is thrown.
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 3) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                        holder.hostText3.setText(results[0]);
                    }
                    if (position == i * 3 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(resutls[1]);
                        holder.hostText3.setText(results[1]);
                    }
                    if (position == i * 3 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(resutls[2]);
                        holder.hostText3.setText(results[2]);
                    }
                }
            }
        }
        // Types 7, 8, 9, 10 and 12 each show one row per record: the first value column is hidden
        // and the two whole result strings are shown unsplit. A null string leaves that column's
        // earlier text.
        if (type == 7) {
            HeartScaleInfo info = (HeartScaleInfo) items.get(position);
            holder.hostText1.setVisibility(View.GONE);
            if (info.getScaleStandard_Result() != null) {
                holder.hostText2.setText(info.getScaleStandard_Result());
            }
            if (info.getScaleText_Result() != null) {
                holder.hostText3.setText(info.getScaleText_Result());
            }
        }
        if (type == 8) {
            HeartScaleInfo info = (HeartScaleInfo) items.get(position);
            holder.hostText1.setVisibility(View.GONE);
            if (info.getScaleStandard_Result() != null) {
                holder.hostText2.setText(info.getScaleStandard_Result());
            }
            if (info.getScaleText_Result() != null) {
                holder.hostText3.setText(info.getScaleText_Result());
            }
        }
        if (type == 9) {
            HeartScaleInfo info = (HeartScaleInfo) items.get(position);
            holder.hostText1.setVisibility(View.GONE);
            if (info.getScaleStandard_Result() != null) {
                holder.hostText2.setText(info.getScaleStandard_Result());
            }
            if (info.getScaleText_Result() != null) {
                holder.hostText3.setText(info.getScaleText_Result());
            }
        }
        if (type == 10) {
            HeartScaleInfo info = (HeartScaleInfo) items.get(position);
            holder.hostText1.setVisibility(View.GONE);
            if (info.getScaleStandard_Result() != null) {
                holder.hostText2.setText(info.getScaleStandard_Result());
            }
            if (info.getScaleText_Result() != null) {
                holder.hostText3.setText(info.getScaleText_Result());
            }
        }
        if (type == 11) {
            // Six slots per record: record i covers rows i * 6 to i * 6 + 5, and only the record
            // whose range holds position writes the row.
            String[] labels = {"知觉", "认知", "交流", "动机", "行为方式", "总量表得分"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 6) {
                        holder.hostText1.setText(labels[0]);
                        // Unlike the other grouped branches, this one reads through
                        // elementOrEmpty, so a short split blanks the cell instead of throwing.
                        // For example, a standard result of "5|3" fills slots 0 and 1 and leaves
                        // slots 2 to 5 blank in the second column.
                        holder.hostText2.setText(elementOrEmpty(resutls, 0));
                        holder.hostText3.setText(elementOrEmpty(results, 0));
                    }
                    if (position == i * 6 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(elementOrEmpty(resutls, 1));
                        holder.hostText3.setText(elementOrEmpty(results, 1));
                    }
                    if (position == i * 6 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(elementOrEmpty(resutls, 2));
                        holder.hostText3.setText(elementOrEmpty(results, 2));
                    }
                    if (position == i * 6 + 3) {
                        holder.hostText1.setText(labels[3]);
                        holder.hostText2.setText(elementOrEmpty(resutls, 3));
                        holder.hostText3.setText(elementOrEmpty(results, 3));
                    }
                    if (position == i * 6 + 4) {
                        holder.hostText1.setText(labels[4]);
                        holder.hostText2.setText(elementOrEmpty(resutls, 4));
                        holder.hostText3.setText(elementOrEmpty(results, 4));
                    }
                    if (position == i * 6 + 5) {
                        holder.hostText1.setText(labels[5]);
                        holder.hostText2.setText(elementOrEmpty(resutls, 5));
                        holder.hostText3.setText(elementOrEmpty(results, 5));
                    }

                }
            }
        }

        if (type == 12) {
            HeartScaleInfo info = (HeartScaleInfo) items.get(position);
            holder.hostText1.setVisibility(View.GONE);
            if (info.getScaleStandard_Result() != null) {
                holder.hostText2.setText(info.getScaleStandard_Result());
            }
            if (info.getScaleText_Result() != null) {
                holder.hostText3.setText(info.getScaleText_Result());
            }
        }

        // Same six-row layout as type 11, but the arrays are indexed directly, so both strings
        // need six fields with a non-empty last one, since split drops trailing empty fields;
        // fewer fields throw ArrayIndexOutOfBoundsException on binding.
        if (type == 13) {
            String[] labels = {"家庭功能", "学业功能", "日常生活", "社交功能", "社会秩序", "自我管理"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 6) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                        holder.hostText3.setText(results[0]);
                    }
                    if (position == i * 6 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(resutls[1]);
                        holder.hostText3.setText(results[1]);
                    }
                    if (position == i * 6 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(resutls[2]);
                        holder.hostText3.setText(results[2]);
                    }
                    if (position == i * 6 + 3) {
                        holder.hostText1.setText(labels[3]);
                        holder.hostText2.setText(resutls[3]);
                        holder.hostText3.setText(results[3]);
                    }
                    if (position == i * 6 + 4) {
                        holder.hostText1.setText(labels[4]);
                        holder.hostText2.setText(resutls[4]);
                        holder.hostText3.setText(results[4]);
                    }
                    if (position == i * 6 + 5) {
                        holder.hostText1.setText(labels[5]);
                        holder.hostText2.setText(resutls[5]);
                        holder.hostText3.setText(results[5]);
                    }

                }
            }
        }

        // Identical row mapping and six-field requirement as type 13, with a different set of six
        // titles.
        if (type == 14) {
            String[] labels = {"注意缺陷", "多动冲动", "对立违抗", "品性障碍", "焦虑抑郁", "学习及人际"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 6) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                        holder.hostText3.setText(results[0]);
                    }
                    if (position == i * 6 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(resutls[1]);
                        holder.hostText3.setText(results[1]);
                    }
                    if (position == i * 6 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(resutls[2]);
                        holder.hostText3.setText(results[2]);
                    }
                    if (position == i * 6 + 3) {
                        holder.hostText1.setText(labels[3]);
                        holder.hostText2.setText(resutls[3]);
                        holder.hostText3.setText(results[3]);
                    }
                    if (position == i * 6 + 4) {
                        holder.hostText1.setText(labels[4]);
                        holder.hostText2.setText(resutls[4]);
                        holder.hostText3.setText(results[4]);
                    }
                    if (position == i * 6 + 5) {
                        holder.hostText1.setText(labels[5]);
                        holder.hostText2.setText(resutls[5]);
                        holder.hostText3.setText(results[5]);
                    }

                }
            }
        }

        // Only the title and the standard result are written, so the third column keeps whatever
        // it held before. The text result must still be non-null for the record to be shown at
        // all.
        if (type == 15) {
            String[] labels = {"品行问题", "学习问题", "心身问题", "冲动----多多", "焦虑", "多动指数"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    // The standard result needs six fields, because slot k reads element k for k
                    // from 0 to 5.
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    info.getScaleText_Result().split("\\|");
                    if (position == i * 6) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                    }
                    if (position == i * 6 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(resutls[1]);
                    }
                    if (position == i * 6 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(resutls[2]);
                    }
                    if (position == i * 6 + 3) {
                        holder.hostText1.setText(labels[3]);
                        holder.hostText2.setText(resutls[3]);
                    }
                    if (position == i * 6 + 4) {
                        holder.hostText1.setText(labels[4]);
                        holder.hostText2.setText(resutls[4]);
                    }
                    if (position == i * 6 + 5) {
                        holder.hostText1.setText(labels[5]);
                        holder.hostText2.setText(resutls[5]);
                    }

                }
            }
        }

        // Three rows per record, but the standard result needs four fields, because the last row
        // shows two of them.
        if (type == 16) {
            String[] labels = {"总分", "11、18、20、22", "不通过项"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 3) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                        holder.hostText3.setText(results[0]);
                    }
                    if (position == i * 3 + 1) {
                        holder.hostText1.setText(labels[1]);
                        // The second column puts a fixed prefix before the count rather than
                        // showing the field alone.
                        holder.hostText2.setText("未通过数：" + resutls[1]);
                        holder.hostText3.setText(results[1]);
                    }
                    if (position == i * 3 + 2) {
                        holder.hostText1.setText(labels[2]);
                        // Joins two standard fields into one cell. For example, a standard result
                        // of "10|2|5|1" makes this row show the first prefix, 5, the second
                        // prefix, then 1.
                        holder.hostText2.setText("所有不通过数：" + resutls[2]
                                + "项目2、7、9、13、14、15不通过数：" + resutls[3]);
                        holder.hostText3.setText(results[2]);
                    }

                }
            }
        }

        // Three rows per record, mapped as in type 6, but titles are written only by the matching
        // record, so a record with a null result leaves its rows' columns as they were. Both
        // strings need three fields.
        if (type == 17) {
            String[] labels = {"对立违抗", "注意缺陷", "多动冲动"};
            for (int i = 0; i < items.size(); i++) {
                HeartScaleInfo info = (HeartScaleInfo) items.get(i);
                if ((info.getScaleStandard_Result() != null)
                        && (info.getScaleText_Result() != null)) {
                    String[] resutls = info.getScaleStandard_Result().split("\\|");
                    String[] results = info.getScaleText_Result().split("\\|");
                    if (position == i * 3) {
                        holder.hostText1.setText(labels[0]);
                        holder.hostText2.setText(resutls[0]);
                        holder.hostText3.setText(results[0]);
                    }
                    if (position == i * 3 + 1) {
                        holder.hostText1.setText(labels[1]);
                        holder.hostText2.setText(resutls[1]);
                        holder.hostText3.setText(results[1]);
                    }
                    if (position == i * 3 + 2) {
                        holder.hostText1.setText(labels[2]);
                        holder.hostText2.setText(resutls[2]);
                        holder.hostText3.setText(results[2]);
                    }

                }
            }
        }
    }


    /**
     * Works through column pairs 1 to 12 in turn: a non-null label sets the label view's text, and
     * anything else hides both the label and its value view with GONE. No branch here makes a view
     * visible again, so a hidden pair stays hidden on that holder when it is reused.
     */
    private void bindLabels(ItemViewHolder holder) {

        // Each map entry is looked up twice, once for the test and once for the text. For example,
        // a map with only k1 to k3 shows three column pairs and hides pairs 4 to 12.
        if (labels.get("k1") != null) {
            holder.docText1.setText(labels.get("k1"));
        } else {
            holder.docText1.setVisibility(View.GONE);
            holder.hostText1.setVisibility(View.GONE);
        }

        if (labels.get("k2") != null) {
            holder.docText2.setText(labels.get("k2"));
        } else {
            holder.docText2.setVisibility(View.GONE);
            holder.hostText2.setVisibility(View.GONE);
        }

        if (labels.get("k3") != null) {
            holder.docText3.setText(labels.get("k3"));
        } else {
            holder.docText3.setVisibility(View.GONE);
            holder.hostText3.setVisibility(View.GONE);
        }

        if (labels.get("k4") != null) {
            holder.docText4.setText(labels.get("k4"));
        } else {
            holder.docText4.setVisibility(View.GONE);
            holder.hostText4.setVisibility(View.GONE);
        }

        if (labels.get("k5") != null) {
            holder.docText5.setText(labels.get("k5"));
        } else {
            holder.docText5.setVisibility(View.GONE);
            holder.hostText5.setVisibility(View.GONE);
        }

        if (labels.get("k6") != null) {
            holder.docText6.setText(labels.get("k6"));
        } else {
            holder.docText6.setVisibility(View.GONE);
            holder.hostText6.setVisibility(View.GONE);
        }

        if (labels.get("k7") != null) {
            holder.docText7.setText(labels.get("k7"));
        } else {
            holder.docText7.setVisibility(View.GONE);
            holder.hostText7.setVisibility(View.GONE);
        }

        if (labels.get("k8") != null) {
            holder.docText8.setText(labels.get("k8"));
        } else {
            holder.docText8.setVisibility(View.GONE);
            holder.hostText8.setVisibility(View.GONE);
        }

        if (labels.get("k9") != null) {
            holder.docText9.setText(labels.get("k9"));
        } else {
            holder.docText9.setVisibility(View.GONE);
            holder.hostText9.setVisibility(View.GONE);
        }

        if (labels.get("k10") != null) {
            holder.docText10.setText(labels.get("k10"));
        } else {
            holder.docText10.setVisibility(View.GONE);
            holder.hostText10.setVisibility(View.GONE);
        }

        if (labels.get("k11") != null) {
            holder.docText11.setText(labels.get("k11"));
        } else {
            holder.docText11.setVisibility(View.GONE);
            holder.hostText11.setVisibility(View.GONE);
        }

        if (labels.get("k12") != null) {
            holder.docText12.setText(labels.get("k12"));
        } else {
            holder.docText12.setVisibility(View.GONE);
            holder.hostText12.setVisibility(View.GONE);
        }

    }

    /**
     * An empty array gives "". String.split drops trailing empty strings, so "||".split("\\|") has
     * length 0. An empty input, by contrast, gives one empty element. Any index past the end of
     * the array also gives "", which covers trailing empty fields that split dropped.
     */
    private String elementOrEmpty(String[] arr, int index) {
        String res = "";
        res = index >= arr.length ? "" : arr[index];
        return res;
    }

    /**
     * Looks up every view of a row once, so that binding does not search the layout again. Value
     * views and label views are paired by number, and title is a separate text view.
     */
    class ItemViewHolder<T> extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView hostText1;
        private TextView hostText2;
        private TextView hostText3;
        private TextView hostText4;
        private TextView hostText5;
        private TextView hostText6;
        private TextView hostText7;
        private TextView hostText8;
        private TextView hostText9;
        private TextView hostText10;
        private TextView hostText11;
        private TextView hostText12;
        private TextView docText1;
        private TextView docText2;
        private TextView docText3;
        private TextView docText4;
        private TextView docText5;
        private TextView docText6;
        private TextView docText7;
        private TextView docText8;
        private TextView docText9;
        private TextView docText10;
        private TextView docText11;
        private TextView docText12;

        public ItemViewHolder(View view) {
            // The lookups assume the inflated layout has every id listed below; findViewById
            // returns null for any id that is absent, and the first setText on that field would
            // then throw.
            super(view);
            title = (TextView) view.findViewById(R.id.tite);
            // The twelve value views are filled by the type branches in bindItem.
            hostText1 = (TextView) view.findViewById(R.id.text_host1);
            hostText2 = (TextView) view.findViewById(R.id.text_host2);
            hostText3 = (TextView) view.findViewById(R.id.text_host3);
            hostText4 = (TextView) view.findViewById(R.id.text_host4);
            hostText5 = (TextView) view.findViewById(R.id.text_host5);
            hostText6 = (TextView) view.findViewById(R.id.text_host6);
            hostText7 = (TextView) view.findViewById(R.id.text_host7);
            hostText8 = (TextView) view.findViewById(R.id.text_host8);
            hostText9 = (TextView) view.findViewById(R.id.text_host9);
            hostText10 = (TextView) view.findViewById(R.id.text_host10);
            hostText11 = (TextView) view.findViewById(R.id.text_host11);
            hostText12 = (TextView) view.findViewById(R.id.text_host12);

            // The twelve label views are filled by bindLabels from the labels map.
            docText1 = (TextView) view.findViewById(R.id.text_doc1);
            docText2 = (TextView) view.findViewById(R.id.text_doc2);
            docText3 = (TextView) view.findViewById(R.id.text_doc3);
            docText4 = (TextView) view.findViewById(R.id.text_doc4);
            docText5 = (TextView) view.findViewById(R.id.text_doc5);
            docText6 = (TextView) view.findViewById(R.id.text_doc6);
            docText7 = (TextView) view.findViewById(R.id.text_doc7);
            docText8 = (TextView) view.findViewById(R.id.text_doc8);
            docText9 = (TextView) view.findViewById(R.id.text_doc9);
            docText10 = (TextView) view.findViewById(R.id.text_doc10);
            docText11 = (TextView) view.findViewById(R.id.text_doc11);
            docText12 = (TextView) view.findViewById(R.id.text_doc12);

        }

    }
}
