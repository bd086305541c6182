/*
 * Checks that each work-model entity maps to its table and comes back from the database as saved,
 * and that the two response-code enums keep their code layout. One in-memory database is opened
 * for the class and shared by all tests, while each test gets its own entity manager. save writes
 * a batch in one transaction and clears the context. After that, row reads raw columns with native
 * SQL, while find or JPQL reads through the mappings, so the two views can be compared.
 */
package com.ai.bss.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.bss.position.model.EntityPosition;
import com.ai.bss.work.attendance.model.AttendanceClockingEvent;
import com.ai.bss.work.attendance.model.AttendanceResponseCode;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.rescue.model.AlarmResponseCode;
import com.ai.bss.work.rescue.model.EventAlarm;
import com.ai.bss.work.rescue.model.WorkTaskRescue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WorkModelTest {

    private static EntityManagerFactory factory;
    private final EntityManager em = factory.createEntityManager();

    @BeforeClass
    public static void open() {
        // The database outlives each test, so rows from one test stay visible to the others. The
        // whole-table checks below rely on each table being written by only one test.
        factory = Example.open("test");
    }

    @AfterClass
    public static void close() {
        factory.close();
    }

    @After
    public void closeEntityManager() {
        em.close();
    }

    /**
     * Commit and then clear force the following reads to hit the database. Without clear, find
     * would hand back the very objects just persisted, and the checks would pass without
     * exercising the mappings.
     */
    private void save(Object... entities) {
        em.getTransaction().begin();
        for (Object entity : entities) {
            em.persist(entity);
        }
        em.getTransaction().commit();
        em.clear();
    }

    /**
     * Binds id to the ?1 placeholder. A select of several columns yields an Object[] per row, and
     * getSingleResult throws when no row or more than one row matches.
     */
    private Object[] row(String sql, Long id) {
        return (Object[]) em.createNativeQuery(sql).setParameter(1, id).getSingleResult();
    }

    @Test
    public void specIsSavedAndReadBackWhole() {
        AttendanceTaskSpec spec = new AttendanceTaskSpec();
        spec.setWorkTaskSpecId(AttendanceTaskSpec.ATTENDANCE_WORK_TASK_SPEC_ID);
        // 30600000 ms and 64800000 ms after the epoch are 08:30 and 18:00 UTC; comparing getTime()
        // checks the stored instant to the millisecond.
        spec.setGoToWorkTime(new Date(30600000L));
        spec.setGoToWorkAheadMinutes(30L);
        spec.setGoToWorkPostponeMinutes(15L);
        spec.setGoOffWorkTime(new Date(64800000L));
        spec.setGoOffWorkAheadMinutes(10L);
        spec.setGoOffWorkPostponeMinutes(120L);
        spec.setWorkPositionType("AREA");
        spec.setWorkPositionParameter("A-1");
        spec.setClockingLongitude(116.39);
        spec.setClockingLatitude(39.91);
        spec.setAllowDistance(500L);
        spec.setMinWorkMinutes("480");
        spec.setAllowFieldClocking(AttendanceTaskSpec.True);
        save(spec);

        AttendanceTaskSpec read = em.find(AttendanceTaskSpec.class, AttendanceTaskSpec.ATTENDANCE_WORK_TASK_SPEC_ID);
        assertEquals(30600000L, read.getGoToWorkTime().getTime());
        assertEquals(64800000L, read.getGoOffWorkTime().getTime());
        assertEquals(Arrays.asList(30L, 15L, 10L, 120L, 500L), Arrays.asList(read.getGoToWorkAheadMinutes(),
                read.getGoToWorkPostponeMinutes(), read.getGoOffWorkAheadMinutes(),
                read.getGoOffWorkPostponeMinutes(), read.getAllowDistance()));
        assertEquals(Arrays.asList("AREA", "A-1", "480", AttendanceTaskSpec.True), Arrays.asList(read.getWorkPositionType(),
                read.getWorkPositionParameter(), read.getMinWorkMinutes(), read.getAllowFieldClocking()));
        assertEquals(116.39, read.getClockingLongitude(), 0);
        assertEquals(39.91, read.getClockingLatitude(), 0);
        // The spec key is assigned rather than generated, and only this test saves a spec, so the
        // table must hold exactly one row.
        assertEquals(1, em.createNativeQuery("select * from WM_ATTENDANCE_TASK_SPEC").getResultList().size());
    }

    @Test
    public void clockingsStandInTheirTableAndKeepAMissingLocationNull() {
        AttendanceClockingEvent goTo = new AttendanceClockingEvent();
        goTo.setClockingTime(new Date(1700000000000L));
        goTo.setClockingType(AttendanceClockingEvent.EVENT_TYPE_GO_TO_WORK_CLOCKING);
        goTo.setClockingLongitude(116.39);
        goTo.setClockingLatitude(39.91);
        AttendanceClockingEvent goOff = new AttendanceClockingEvent();
        goOff.setClockingTime(new Date(1700030000000L));
        goOff.setClockingType(AttendanceClockingEvent.EVENT_TYPE_GO_OFF_WORK_CLOCKING);
        save(goTo, goOff);

        // The native read checks column names and stored values without going through the entity's
        // getters. The two clockings are 30000000 ms, or 500 minutes, apart.
        Object[] stored = row("select CLOCKING_TIME, CLOCKING_TYPE, CLOCKING_LONGITUDE, CLOCKING_LATITUDE"
                + " from WM_ATTENDANCE_CLOCKING_EVENT where EVENT_ID = ?1", goTo.getEventId());
        assertEquals(1700000000000L, ((Date) stored[0]).getTime());
        assertEquals("GO_TO_WORK_CLOCKING", stored[1]);
        // assertEquals on Objects here needs the driver to return the coordinate as a Double equal
        // to 116.39.
        assertEquals(116.39, stored[2]);
        assertEquals(39.91, stored[3]);

        AttendanceClockingEvent read = em.find(AttendanceClockingEvent.class, goOff.getEventId());
        assertEquals("GO_OFF_WORK_CLOCKING", read.getClockingType());
        assertEquals(1700030000000L, read.getClockingTime().getTime());
        // goOff never received coordinates, so they must read back as null, not as zero.
        assertNull(read.getClockingLongitude());
        assertNull(read.getClockingLatitude());
    }

    @Test
    public void attendanceTaskStandsInItsTable() {
        AttendanceTask task = new AttendanceTask();
        task.setGoToWorkTime(new Date(1700000000000L));
        task.setGoOffWorkTime(new Date(1700030000000L));
        task.setGoToWorkStatus(AttendanceTaskSpec.LATE_CLOCKING_STATUS);
        task.setGoOffWorkStatus(AttendanceTaskSpec.LEAVE_TOO_EARLY_CLOCKING_STATUS);
        task.setActualWorkMinutes(470L);
        AttendanceTask normal = new AttendanceTask();
        normal.setGoToWorkStatus(AttendanceTaskSpec.NORMAL_CLOCKING_STATUS);
        save(task, normal);

        Object[] stored = row("select GO_TO_WORK_STATUS, GO_OFF_WORK_STATUS, ACTUAL_WORK_MINUTES"
                + " from WM_ATTENDANCE_TASK where WORK_TASK_ID = ?1", task.getWorkTaskId());
        // The stored statuses are the short forms of the spec constants, "LAT" and "EAR". The
        // minutes go through Number so the check does not depend on which numeric class the driver
        // returns for that column.
        assertEquals(Arrays.asList("LAT", "EAR", 470L), Arrays.asList(stored[0], stored[1], ((Number) stored[2]).longValue()));

        AttendanceTask read = em.find(AttendanceTask.class, task.getWorkTaskId());
        assertEquals(1700000000000L, read.getGoToWorkTime().getTime());
        assertEquals(1700030000000L, read.getGoOffWorkTime().getTime());
        assertEquals(Long.valueOf(470), read.getActualWorkMinutes());
        read = em.find(AttendanceTask.class, normal.getWorkTaskId());
        assertEquals("NOR", read.getGoToWorkStatus());
        // normal left its minutes unset, and they must stay null after the round trip.
        assertNull(read.getActualWorkMinutes());
    }

    @Test
    public void alarmsAreReadBackWholeButNotWhenSoftDeleted() {
        EventAlarm alarm = new EventAlarm();
        alarm.setAlarmTime(new Date(1700000000000L));
        alarm.setBusinessType("SOS");
        alarm.setLongitude("116.39");
        alarm.setLatitude("39.91");
        alarm.setHigh("12.5");
        alarm.setAlarmEmployeeRoleId("E-1");
        alarm.setAlarmTargetEmployeeRoleId("E-2");
        alarm.setComment("fall detected");
        EventAlarm active = new EventAlarm();
        // alarm keeps DATA_STATUS null, active has '1' and deleted has '0', so the checks below
        // show that the read filter drops only '0'.
        active.setDataStatus("1");
        EventAlarm deleted = new EventAlarm();
        deleted.setDataStatus("0");
        save(alarm, active, deleted);

        // Arrays.asList over the returned Object[] lists its two column values, so it compares
        // directly with the expected strings.
        assertEquals(Arrays.asList("SOS", "fall detected"), Arrays.asList(row(
                "select BUSINESS_TYPE, COMMENT from wm_event_alarm where EVENT_ID = ?1", alarm.getEventId())));
        EventAlarm read = em.find(EventAlarm.class, alarm.getEventId());
        assertEquals(1700000000000L, read.getAlarmTime().getTime());
        assertEquals(Arrays.asList("SOS", "116.39", "39.91", "12.5", "E-1", "E-2", "fall detected"),
                Arrays.asList(read.getBusinessType(), read.getLongitude(), read.getLatitude(), read.getHigh(),
                        read.getAlarmEmployeeRoleId(), read.getAlarmTargetEmployeeRoleId(), read.getComment()));
        assertNotNull(em.find(EventAlarm.class, active.getEventId()));
        // The deleted row was inserted, yet find returns null for it, and the JPQL query likewise
        // returns only the other two ids.
        assertNull(em.find(EventAlarm.class, deleted.getEventId()));
        // Ids are compared as sets because the query has no order by.
        assertEquals(ids(alarm.getEventId(), active.getEventId()), ids(em.createQuery(
                "select a.eventId from EventAlarm a", Long.class).getResultList().toArray()));
    }

    @Test
    public void rescueTasksAreReadBackWholeButNotWhenSoftDeletedAndKeepNoPositions() {
        WorkTaskRescue rescue = new WorkTaskRescue();
        rescue.setTargetEmployeeRoleId("E-2");
        rescue.setAssignWorkEmployeeRoleId("M-1");
        rescue.setRescueWorkEmployeeRoleId("R-7");
        rescue.setAssignTime(new Date(1700000000000L));
        rescue.setCloseTime(new Date(1700003600000L));
        rescue.setIsFalseAlarm("0");
        // Positions are set before saving, but the null checks below show that they are not
        // persisted.
        rescue.setRescueEntityPosition(new EntityPosition());
        rescue.setRescueTargetEntityPosition(new EntityPosition());
        WorkTaskRescue active = new WorkTaskRescue();
        active.setDataStatus("1");
        WorkTaskRescue deleted = new WorkTaskRescue();
        deleted.setDataStatus("0");
        save(rescue, active, deleted);

        assertEquals(Arrays.asList("R-7", "0"), Arrays.asList(row("select RESCUE_WORK_EMPLOYEE_ROLE_ID, IS_FALSE_ALARM"
                + " from wm_work_task_rescue where WORK_TASK_ID = ?1", rescue.getWorkTaskId())));
        WorkTaskRescue read = em.find(WorkTaskRescue.class, rescue.getWorkTaskId());
        assertEquals(Arrays.asList("E-2", "M-1", "R-7", "0"), Arrays.asList(read.getTargetEmployeeRoleId(),
                read.getAssignWorkEmployeeRoleId(), read.getRescueWorkEmployeeRoleId(), read.getIsFalseAlarm()));
        assertEquals(1700000000000L, read.getAssignTime().getTime());
        assertEquals(1700003600000L, read.getCloseTime().getTime());
        // After clear the entity is rebuilt from its row alone, so the unstored position fields
        // come back null.
        assertNull(read.getRescueEntityPosition());
        assertNull(read.getRescueTargetEntityPosition());
        assertNotNull(em.find(WorkTaskRescue.class, active.getWorkTaskId()));
        // As with alarms, a task with DATA_STATUS '0' is hidden from both find and the query,
        // while the null and '1' rows stay visible.
        assertNull(em.find(WorkTaskRescue.class, deleted.getWorkTaskId()));
        assertEquals(ids(rescue.getWorkTaskId(), active.getWorkTaskId()), ids(em.createQuery(
                "select r.workTaskId from WorkTaskRescue r", Long.class).getResultList().toArray()));
    }

    /**
     * Wraps the varargs in a set so id lists compare regardless of order; duplicate ids would
     * collapse into one entry.
     */
    private static Set<Object> ids(Object... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void errorCodesStandUnderTheirPrefixesUniqueWithNoArgs() {
        // Codes are fixed strings: attendance codes begin with "10010" and alarm codes with
        // "0201", as the loops below require of every constant.
        assertEquals("10010001", AttendanceResponseCode.DistanceOutOfRange.getCode());
        assertEquals("打卡距离超出范围", AttendanceResponseCode.DistanceOutOfRange.getMessage());
        assertEquals("未发现审批关联的考勤工单", AttendanceResponseCode.AttendanceTaskNotFound.getMessage());
        assertEquals("02010002", AlarmResponseCode.TaskNotFound.getCode());
        assertEquals("重复报警", AlarmResponseCode.AlarmDuplicate.getMessage());
        // One set serves both loops, so add returns false and the assertion fails if any code
        // repeats, even across the two enums. getArgs() must also be 0 for each constant.
        Set<String> codes = new HashSet<>();
        for (AttendanceResponseCode code : AttendanceResponseCode.values()) {
            assertTrue(code.getCode().startsWith("10010") && codes.add(code.getCode()) && code.getArgs() == 0);
        }
        for (AlarmResponseCode code : AlarmResponseCode.values()) {
            assertTrue(code.getCode().startsWith("0201") && codes.add(code.getCode()) && code.getArgs() == 0);
        }
    }
}
