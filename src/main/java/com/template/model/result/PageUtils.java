/*
 * Copies a MyBatis-Plus page into int fields plus its records, so 45 rows with size 10 report
 * totalPage 5 because getPages rounds up.
 */
package com.template.model.result;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import lombok.Data;

@Data
public class PageUtils<T> {
    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currentPage;
    private List<T> list;

    public PageUtils(IPage<T> page) {
        this.totalCount = (int) page.getTotal();
        this.pageSize = (int) page.getSize();
        this.totalPage = (int) page.getPages();
        this.currentPage = (int) page.getCurrent();
        this.list = page.getRecords();
    }
}
