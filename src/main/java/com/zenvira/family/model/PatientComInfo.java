/*
 * Holds one comment record: its text, up to six image strings, author and case labels, and a
 * nested list of ReplayListBean replies. Both levels are plain get/set holders with no logic. The
 * outer class and ReplayListBean both implement Serializable, so a whole record, replies included,
 * can pass through Java object serialization as one object graph. No method checks or links any
 * fields, so callers must keep related values, such as ReplayCount and the list, consistent
 * themselves.
 */
package com.zenvira.family.model;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class PatientComInfo implements Serializable{
    private int AdmissionRecordID;
    private String CommentContent;
    /**
     * IsDelete is a plain int that starts at 0, and no code here reads it, so the meaning of its
     * values is fixed by whatever code fills it.
     */
    private int IsDelete;
    /**
     * Image1 to Image6 are six separate slots rather than a collection, and any unset slot stays
     * null. For example, if only Image1 and Image4 are set, the other four getters return null, so
     * code that shows images must check each slot.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;
    private String Image6;
    /**
     * CreateTime is a String here but an int in ReplayListBean, so times from the two levels
     * cannot be compared or sorted together without converting one of them.
     */
    private String CreateTime;
    /**
     * ReplayCount is stored separately from ReplayList and nothing ties it to the list's size, so
     * setting one does not update the other.
     */
    private int ReplayCount;
    private String NickName;
    private String DiseaseName;
    private String DepartName;
    private String CHILD_IMG;
    /**
     * Null until setReplayList is called; the setter stores the caller's list and the getter
     * returns that same reference, so changes made through either side show in this object.
     */
    private List<ReplayListBean> ReplayList;
    private int RowID;
    private int uuid;
    private int UserID;
    private int ConsultationType;

    public String getImage5() {
        return Image5;
    }

    public void setImage5(String image5) {
        Image5 = image5;
    }

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public String getImage6() {
        return Image6;
    }

    public void setImage6(String image6) {
        Image6 = image6;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(int consultationType) {
        ConsultationType = consultationType;
    }

    public int getAdmissionRecordID() {
        return AdmissionRecordID;
    }

    public void setAdmissionRecordID(int AdmissionRecordID) {
        this.AdmissionRecordID = AdmissionRecordID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String Image1) {
        this.Image1 = Image1;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String Image2) {
        this.Image2 = Image2;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String Image3) {
        this.Image3 = Image3;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getReplayCount() {
        return ReplayCount;
    }

    public void setReplayCount(int ReplayCount) {
        this.ReplayCount = ReplayCount;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String DiseaseName) {
        this.DiseaseName = DiseaseName;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String DepartName) {
        this.DepartName = DepartName;
    }

    public String getCHILD_IMG() {
        return CHILD_IMG;
    }

    public void setCHILD_IMG(String CHILD_IMG) {
        this.CHILD_IMG = CHILD_IMG;
    }

    public List<ReplayListBean> getReplayList() {
        return ReplayList;
    }

    public void setReplayList(List<ReplayListBean> ReplayList) {
        this.ReplayList = ReplayList;
    }

    /**
     * Static nested holder for one reply. It must stay Serializable because serializing the outer
     * object also serializes each list element, and an element that is not serializable raises
     * NotSerializableException. For the same reason, the List itself must be a serializable
     * implementation such as ArrayList.
     */
    public static class ReplayListBean implements Serializable{
        private int CommentID;
        private String CommentContent;
        private int CreateTime;
        private int IsDelete;
        private String NickName;
        private String AdmissComment;
        private String CHILD_IMG;
        private int RowID;
        private int uuid;
        private int UserID;

        public int getRowID() {
            return RowID;
        }

        public void setRowID(int rowID) {
            RowID = rowID;
        }

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public int getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(int CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAdmissComment() {
            return AdmissComment;
        }

        public void setAdmissComment(String AdmissComment) {
            this.AdmissComment = AdmissComment;
        }

        public String getCHILD_IMG() {
            return CHILD_IMG;
        }

        public void setCHILD_IMG(String CHILD_IMG) {
            this.CHILD_IMG = CHILD_IMG;
        }
    }
}
