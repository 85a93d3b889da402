/*
 * Describes one ordered item of text content: a topic and its content body, belonging to a
 * thematic_area and placed within that area by sequence.
 */
package com.valtavik.ecul.models.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "thematic_content")
public class ThematicContent {
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Sort key for getThematicContentByArea; rows with a null sequence come first, because SQLite
     * sorts NULL lowest.
     */
    @ColumnInfo(name = "sequence")
    private Integer sequence;

    @ColumnInfo(name = "topic")
    private String topic;

    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "thematic_area")
    private Integer thematic_area;

    public Integer getId() { return this.id; }

    public void setId(Integer id) { this.id = id; }

    public Integer getSequence() { return this.sequence; }

    public void setSequence(Integer sequence) { this.sequence = sequence; }

    public String getTopic() { return this.topic; }

    public void setTopic(String topic) { this.topic = topic; }

    public String getContent() { return this.content; }

    public void setContent(String content) { this.content = content; }

    public Integer getThematic_area() { return this.thematic_area; }

    public void setThematic_area(Integer thematic_area) { this.thematic_area = thematic_area; }
}
