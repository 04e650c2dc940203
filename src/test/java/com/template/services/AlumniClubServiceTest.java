/*
 * Calls the club and category services directly inside a Spring Boot context, with no HTTP layer.
 * setUp makes a fresh category named run before each test, and create adds clubs to it with the
 * name and user name prefixed by run. Both read the new id back from the object passed to insert,
 * so insert must fill it in. isTop 1 marks a pinned club and 2 an ordinary one.
 */
package com.template.services;

import static org.junit.jupiter.api.Assertions.*;

import com.template.model.pojo.AlumniCategory;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class AlumniClubServiceTest {
    @Autowired
    private AlumniClubService alumniClubService;
    @Autowired
    private AlumniCategoryService alumniCategoryService;

    private final String run = "t" + System.nanoTime();
    private int categoryId;

    @BeforeEach
    void setUp() {
        categoryId = category(run);
    }

    private int category(String name) {
        AlumniCategory category = new AlumniCategory();
        category.setName(name);
        alumniCategoryService.insertAlumniCategory(category);
        return category.getId();
    }

    private int create(String name, int isTop) {
        AlumniClub club = new AlumniClub();
        club.setName(run + name);
        club.setCategoryId(categoryId);
        club.setUserName(run + "u");
        club.setIsTop(isTop);
        alumniClubService.insertAlumniClub(club);
        return club.getId();
    }

    @Test
    void createReadEditDelete() {
        AlumniClub club = alumniClubService.queryDataById(create("", 2));
        club.setName("新名");
        alumniClubService.updateAlumniClub(club);
        assertEquals("新名", alumniClubService.queryDataById(club.getId()).getName());
        // Delete returns the affected row count, 1 here, and a later read gives null.
        assertEquals(1, alumniClubService.deleteDataById(club.getId()));
        assertNull(alumniClubService.queryDataById(club.getId()));
    }

    @Test
    void findByNameWithinCategory() {
        int id = create("a", 2);
        create("b", 2);
        assertEquals(id, alumniClubService.queryDataByName(run + "a", categoryId).getId());
        // The same name under the next category id finds nothing, so the lookup is scoped by
        // category.
        assertNull(alumniClubService.queryDataByName(run + "a", categoryId + 1));
        assertEquals(2, alumniClubService.queryDatasByCategoryId(categoryId).size());
    }

    @Test
    void pageAndExportWithFilters() {
        create("a", 2);
        int pinned = create("b", 1);
        create("c", 2);
        // Page 1 of size 2 over three matching clubs keeps totalCount at 3 while the list holds 2,
        // and the pinned club b comes first.
        PageUtils<AlumniClub> page = alumniClubService.queryPageList(1, 2, run, run + "u", "2000-01-01", "2100-01-01", categoryId);
        assertEquals(3, page.getTotalCount());
        assertEquals(2, page.getList().size());
        assertEquals(pinned, page.getList().get(0).getId());
        assertEquals(0, alumniClubService.queryPageList(1, 2, run, null, "2000-01-01", "2000-12-31", null).getTotalCount());
        // queryDataList fills categoryName from the category row, whose name is run.
        assertEquals(run, alumniClubService.queryDataList(run + "c", null, null, null, null).get(0).getCategoryName());
    }

    @Test
    void pinnedCountsAndCategoryPage() {
        int pinned = create("apple", 1);
        create("pear", 2);
        assertTrue(alumniClubService.findTopClubs().stream().anyMatch(c -> c.getId() == pinned));
        int empty = category(run + "empty");
        assertTrue(alumniClubService.CategoryCountDatas().stream().anyMatch(c -> c.getCategoryId() == categoryId && c.getClubCount() == 2));
        // A category with no clubs still appears, with a count of 0.
        assertTrue(alumniClubService.CategoryCountDatas().stream().anyMatch(c -> c.getCategoryId() == empty && c.getClubCount() == 0));
        // The keyword apple matches run+apple but not run+pear, so only the pinned club is
        // counted.
        PageUtils<AlumniClub> page = alumniClubService.queryPageByCategory(1, 10, categoryId, "apple");
        assertEquals(1, page.getTotalCount());
        assertEquals(pinned, page.getList().get(0).getId());
    }
}
