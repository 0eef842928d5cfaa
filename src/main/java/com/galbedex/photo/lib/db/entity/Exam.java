/*
 * Serializable holder for one exam: its id, an smaskquestionid link, a kind code, a creation time
 * and a list of ExamTopic entries. It has a no-arg constructor and a full constructor that assigns
 * all five fields.
 */
package com.galbedex.photo.lib.db.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Exam implements Serializable{

    /**
     * A fixed serialVersionUID keeps previously serialized Exam data readable after edits to the
     * class; changing it makes old streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7291942327930839741L;
    private Integer examid;
    private Integer smaskquestionid;
    private Integer kind;
    private Date createtime;
    private List<ExamTopic> examTopics;
    public Exam() {
        super();

    }
    public Date getCreatetime() {
        return createtime;
    }
    public List<ExamTopic> getExamTopics() {
        return examTopics;
    }
    public Integer getExamid() {
        return examid;
    }

    public Integer getKind() {
        return kind;
    }

    public Integer getSmaskquestionid() {
        return smaskquestionid;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setExamTopics(List<ExamTopic> examTopics) {
        this.examTopics = examTopics;
    }

    public void setExamid(Integer examid) {
        this.examid = examid;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public void setSmaskquestionid(Integer smaskquestionid) {
        this.smaskquestionid = smaskquestionid;
    }

    public Exam(Integer examid, Integer smaskquestionid, Integer kind,
                Date createtime, List<ExamTopic> examTopics) {
        super();
        this.examid = examid;
        this.smaskquestionid = smaskquestionid;
        this.kind = kind;
        this.createtime = createtime;
        // Stores the caller's list and Date references as they are, so later changes to that list
        // show through getExamTopics.
        this.examTopics = examTopics;
    }





}
