/*
 * Runs one write-then-read pass against an in-memory database. open builds the factory; main
 * persists a spec, two clockings, a task, two alarms and a rescue in a single transaction, then
 * clears the persistence context so that every later find or query loads from the tables. The
 * printed lines show which values survive that round trip, including the soft-deleted alarm and
 * the rescue position that do not come back.
 */
package com.ai.bss.work;

import com.ai.bss.position.model.EntityPosition;
import com.ai.bss.work.attendance.model.AttendanceClockingEvent;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.rescue.model.EventAlarm;
import com.ai.bss.work.rescue.model.WorkTaskRescue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Opens the work-model persistence unit on in-memory H2, saves one of each entity and prints what
 * it reads back.
 */
public class Example {

    /**
     * Settings passed here override the persistence unit's own properties. DB_CLOSE_DELAY=-1 keeps
     * the named in-memory database alive until the JVM exits. create-drop builds the schema from
     * the mappings when the factory opens and drops it on close, so each caller starts with empty
     * tables. Different names give separate databases, such as "example" here and "test" in the
     * tests.
     */
    public static EntityManagerFactory open(String database) {
        Map<String, String> settings = new HashMap<>();
        settings.put("javax.persistence.jdbc.driver", "org.h2.Driver");
        settings.put("javax.persistence.jdbc.url", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
        settings.put("javax.persistence.jdbc.user", "sa");
        settings.put("hibernate.hbm2ddl.auto", "create-drop");
        return Persistence.createEntityManagerFactory("work-model", settings);
    }

    public static void main(String[] args) {
        EntityManagerFactory factory = open("example");
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();

        AttendanceTaskSpec spec = new AttendanceTaskSpec();
        spec.setWorkTaskSpecId(AttendanceTaskSpec.ATTENDANCE_WORK_TASK_SPEC_ID);
        // 30600000 ms after the epoch is 8.5 hours, so the go-to-work time is 08:30 UTC on the
        // epoch day.
        spec.setGoToWorkTime(new Date(30600000L));
        spec.setGoToWorkAheadMinutes(30L);
        spec.setGoToWorkPostponeMinutes(15L);
        spec.setAllowDistance(500L);
        spec.setAllowFieldClocking(AttendanceTaskSpec.True);
        em.persist(spec);

        AttendanceClockingEvent goTo = new AttendanceClockingEvent();
        goTo.setClockingType(AttendanceClockingEvent.EVENT_TYPE_GO_TO_WORK_CLOCKING);
        goTo.setClockingTime(new Date());
        goTo.setClockingLongitude(116.39);
        goTo.setClockingLatitude(39.91);
        em.persist(goTo);
        AttendanceClockingEvent goOff = new AttendanceClockingEvent();
        goOff.setClockingType(AttendanceClockingEvent.EVENT_TYPE_GO_OFF_WORK_CLOCKING);
        goOff.setClockingTime(new Date());
        // This clocking gets no coordinates, so the loop below prints null,null for it.
        em.persist(goOff);

        AttendanceTask task = new AttendanceTask();
        task.setGoToWorkStatus(AttendanceTaskSpec.LATE_CLOCKING_STATUS);
        task.setGoOffWorkStatus(AttendanceTaskSpec.NORMAL_CLOCKING_STATUS);
        task.setActualWorkMinutes(470L);
        em.persist(task);

        EventAlarm alarm = new EventAlarm();
        alarm.setBusinessType("SOS");
        alarm.setComment("fall detected");
        em.persist(alarm);
        EventAlarm deleted = new EventAlarm();
        deleted.setBusinessType("SOS");
        // With DATA_STATUS '0' this alarm is stored but filtered from reads, so the summary prints
        // 1 of 2 and found false.
        deleted.setDataStatus("0");
        em.persist(deleted);

        WorkTaskRescue rescue = new WorkTaskRescue();
        rescue.setRescueWorkEmployeeRoleId("R-7");
        rescue.setRescueEntityPosition(new EntityPosition());
        em.persist(rescue);
        em.getTransaction().commit();
        // Clearing detaches the saved objects. Without it, find would return the same instances
        // from memory, and neither the soft-delete filter nor the unstored position would show.
        em.clear();

        spec = em.find(AttendanceTaskSpec.class, AttendanceTaskSpec.ATTENDANCE_WORK_TASK_SPEC_ID);
        System.out.println("spec " + spec.getWorkTaskSpecId() + ": ahead " + spec.getGoToWorkAheadMinutes()
                + ", postpone " + spec.getGoToWorkPostponeMinutes() + ", distance " + spec.getAllowDistance());
        for (AttendanceClockingEvent event : em.createQuery("from AttendanceClockingEvent order by eventId",
                AttendanceClockingEvent.class).getResultList()) {
            System.out.println("clocking " + event.getClockingType() + " at " + event.getClockingLongitude()
                    + "," + event.getClockingLatitude());
        }
        // The id assigned at persist stays on the detached instance, so it can key the lookup
        // after clear.
        task = em.find(AttendanceTask.class, task.getWorkTaskId());
        System.out.println("attendance task " + task.getGoToWorkStatus() + "/" + task.getGoOffWorkStatus()
                + ", " + task.getActualWorkMinutes() + " minutes");
        System.out.println("alarms loaded: " + em.createQuery("from EventAlarm", EventAlarm.class).getResultList().size()
                + " of 2; soft-deleted alarm found: " + (em.find(EventAlarm.class, deleted.getEventId()) != null));
        rescue = em.find(WorkTaskRescue.class, rescue.getWorkTaskId());
        System.out.println("rescue by " + rescue.getRescueWorkEmployeeRoleId() + ", position stored: "
                + (rescue.getRescueEntityPosition() != null));
        // The entity manager closes before its factory, and closing the factory drops the schema
        // under create-drop.
        em.close();
        factory.close();
    }
}
