/*
 * Heart entry row with a name, cover image, content and an isTop pin flag.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniHeart {
    private Integer id;
    private String equityName;
    private String coverImage;
    private String content;
    private Integer isTop;
    private Date createTime;
}
