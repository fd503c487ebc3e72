/*
 * Drives the shifts screens of MainActivity against a shift edited in the backend's JSON data for
 * user "auto", while the test controls time. Each test first moves the default time zone so that
 * local time reads 12:00:00, and advance later pushes both the zone offset and the main looper's
 * clock on by the same minutes. shiftToday rewrites the first two timings so that today and
 * tomorrow are the only working days, and openShifts then signs in, grants fine location and
 * launches. The tests check the week row colours and each day's times, the countdown text,
 * TrackingService starts and stops, navigation to settings and back, and the error state with its
 * retry button.
 */
package org.valravex.ai

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valravex.ai.presentation.tracking_stopped.ShiftsEndViewModel

class ShiftsTest : AppTest() {

    private val savedZone = TimeZone.getDefault()
    /**
     * The current offset of the default zone from UTC; advance adds to it, so repeated calls
     * accumulate.
     */
    private var offset = 0 // seconds

    /** Moves the app's clock (local time zone) and the main looper's clock on by [minutes]. */
    private fun advance(minutes: Long) {
        // Local time moves on by shifting the zone further east rather than touching the real
        // clock. For example, 60 minutes turns an offset of 7200 into 10800, and 12:00 local
        // becomes 13:00.
        setZone(offset + minutes.toInt() * 60)
        // Idling the looper for the same span runs the delayed main-thread work that falls due
        // within it, so the app reacts as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
    }

    private fun setZone(seconds: Int) {
        offset = seconds
        // SimpleTimeZone takes its raw offset in milliseconds, and the id comes from ZoneOffset,
        // so 3600 s gives "+01:00". ZoneOffset.ofTotalSeconds throws beyond ±64800 s; noon() stays
        // within ±43200, which leaves room for advance.
        TimeZone.setDefault(SimpleTimeZone(seconds * 1000, ZoneOffset.ofTotalSeconds(seconds).id))
    }

    /**
     * Worked example: at 09:30 UTC toSecondOfDay is 34200, so the offset is 43200 - 34200 = 9000 s
     * (+02:30), and UTC 09:30 reads 12:00 locally.
     */
    @Before // local time becomes 12:00:00, whatever the time of day
    fun noon() = setZone(43200 - java.time.LocalTime.now(ZoneOffset.UTC).toSecondOfDay())

    /**
     * TimeZone.setDefault is JVM-wide, so without this the shifted zone would carry into later
     * tests in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    /**
     * getAsJsonObject gives null for a missing key, so a data file without this path fails with a
     * NullPointerException here; edits through the result are made inside synchronized(backend).
     */
    private fun autoUser(): JsonObject = backend.data().getAsJsonObject("companies").getAsJsonObject("acme")
        .getAsJsonObject("users").getAsJsonObject("auto")

    /** Today's shift from [start] to [end]; tomorrow keeps 08:00-12:00; no other day has one. */
    private fun shiftToday(start: String, end: String) = synchronized(backend) {
        // This needs at least two timings: index 0 becomes today's and index 1 tomorrow's.
        val timings = autoUser().getAsJsonObject("shift").getAsJsonArray("timings")
        // LocalDate.now() reads the default zone that noon() shifted, so "today" is the day on
        // which local time is 12:00.
        val today = LocalDate.now().dayOfWeek
        // DayOfWeek.plus wraps, so if today is SUNDAY, tomorrow is MONDAY.
        for ((i, day) in listOf(today, today.plus(1)).withIndex()) {
            val timing = timings[i].asJsonObject
            // add replaces any existing days_of_week with a single day, for example "tuesday" from
            // TUESDAY.
            timing.add("days_of_week", JsonArray().apply { add(day.name.lowercase()) })
            // Only today's timing gets the new times; tomorrow's starts_at and ends_at stay as
            // they are in the data.
            if (i == 0) {
                timing.addProperty("starts_at", start)
                timing.addProperty("ends_at", end)
            }
        }
    }

    private fun openShifts(): MainActivity {
        signedIn("auto")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return launch().get()
    }

    /**
     * Gives null when the view is not in the current screen, so waitUntil predicates can poll
     * before that screen exists.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Robolectric's nextStartedService removes the intent it returns, so each call sees the next
     * start, or null when none is left.
     */
    private fun startedService(): Intent? = shadowOf(app).nextStartedService

    /** The days row's card at adapter [position], laid out so that it can be clicked. */
    private fun dayRow(activity: MainActivity, position: Int): CardView {
        val rows = activity.requireViewById<RecyclerView>(R.id.recyclerViewWorkingDays)
        // An exact width of 2000 px with an unbounded height lets all seven rows lay out, so every
        // position has a view holder; otherwise the !! below fails.
        rows.measure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 2000, rows.measuredHeight)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView as CardView
    }

    /**
     * A countdown of one hour until tracking will [event], start or end. The looper's clock moves some
     * milliseconds while the screen is set up, so the first tick may already be in the hour's last second.
     */
    private fun anHourUntil(event: String) =
        Regex("Tracking will $event after (01 hours and 00 minutes 00|00 hours and 59 minutes 59) seconds")

    @Test
    fun beforeTheShiftShowsTheWeekAndCountsDownToTracking() {
        // The shift starts one hour after the faked noon, so the screen should count down from
        // 01:00:00 to the start.
        shiftToday("13:00:00", "15:00:00")
        val activity = openShifts()
        waitUntil { text(activity, R.id.txtDuration)?.matches(anHourUntil("start")) == true }

        val rows = activity.requireViewById<RecyclerView>(R.id.recyclerViewWorkingDays)
        // DayOfWeek.value runs from 1 (Monday) to 7 (Sunday), and % 7 maps Sunday to row 0;
        // Wednesday, for example, stays 3.
        val today = LocalDate.now().dayOfWeek.value % 7 // rows run Sunday to Saturday
        // The modulo wraps past Saturday: Saturday is 6, and 6 + 1 gives row 0, Sunday.
        fun row(offset: Int) = dayRow(activity, (today + offset) % 7)
        fun color(offset: Int) = row(offset).cardBackgroundColor.defaultColor
        assertEquals(7, rows.adapter!!.itemCount)
        // The row's first child shows the upper-case three-letter day, for example "WED" from
        // WEDNESDAY.take(3).
        assertEquals(LocalDate.now().dayOfWeek.name.take(3), (row(0).getChildAt(0) as TextView).text)
        // Today is green, tomorrow (the other working day) is primary, and the day after, which
        // has no timing, is grey.
        assertEquals(
            listOf(R.color.green, R.color.primary, R.color.grey).map { app.getColor(it) },
            listOf(color(0), color(1), color(2))
        )

        // Clicking tomorrow's row shows the times that shiftToday left unchanged on timing 1.
        row(1).performClick()
        assertEquals(listOf("08:00", "12:00"), listOf(text(activity, R.id.txtTimeShiftsStart), text(activity, R.id.txtTimeShiftsEnd)))
        // The day after tomorrow has no timing, so both time fields read "Weekend".
        row(2).performClick()
        assertEquals(listOf("Weekend", "Weekend"), listOf(text(activity, R.id.txtTimeShiftsStart), text(activity, R.id.txtTimeShiftsEnd)))

        // Local time becomes 13:00, the shift's start, so tracking should begin and the screen
        // should switch to the tracking fragment.
        advance(60)
        assertEquals(TrackingService::class.java.name, startedService()?.component?.className)
        assertEquals(R.id.shiftsTrackingStartFragment, destination(activity))
        activity.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        waitUntil { destination(activity) == R.id.mainFragment }
    }

    @Test
    fun insideTheShiftTracksUntilItsEndThenReturns() {
        // The faked noon falls inside 11:00-13:00, so tracking should start at once, with the end
        // one hour away.
        shiftToday("11:00:00", "13:00:00")
        val activity = openShifts()
        waitUntil { destination(activity) == R.id.shiftsTrackingStartFragment && text(activity, R.id.txtTimeEnd) == "13:00" }
        // This call consumes the start intent; the null check at the end of the test relies on
        // that.
        assertEquals(TrackingService::class.java.name, startedService()?.component?.className)
        assertEquals(listOf("11:00", "13:00"), listOf(text(activity, R.id.txtTimeStart), text(activity, R.id.txtTimeEnd)))
        assertTrue(text(activity, R.id.txtDuration)!!.matches(anHourUntil("end")))
        activity.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.status, 0)
        assertEquals(StatusActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        activity.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        waitUntil { destination(activity) == R.id.mainFragment }
        // Back returns from settings to the tracking screen, which is rebuilt and must show the
        // shift's end again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination(activity) == R.id.shiftsTrackingStartFragment && text(activity, R.id.txtTimeEnd) == "13:00" }
        // only the new view collects the shift state
        val state = ViewModelProvider(activity)[ShiftsEndViewModel::class.java].state as MutableStateFlow
        // A count of 1 shows that the view destroyed when settings opened no longer collects; a
        // leftover collector would make it 2.
        assertEquals(1, state.subscriptionCount.value)

        // 61 minutes takes local time to 13:01, past the 13:00 end, so the service is stopped and
        // the stopped screen appears.
        advance(61)
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        waitUntil { destination(activity) == R.id.trackingStoppedFragment && text(activity, R.id.txtDuration) == "Tracking has already ended" }
        // After the intent consumed earlier, no other service start may have been queued.
        assertEquals(null, startedService())
    }

    @Test
    fun aDayAfterOneWithTwoTimingsShowsItsOwnTimes() {
        synchronized(backend) { // Monday 14:00-18:00; Saturday and Sunday 08:00-12:00 and 13:00-14:00
            val timings = autoUser().getAsJsonObject("shift").getAsJsonArray("timings")
            timings[0].asJsonObject.apply {
                add("days_of_week", JsonArray().apply { add("monday") })
                addProperty("starts_at", "14:00:00")
                addProperty("ends_at", "18:00:00")
            }
            // The deep copy of timing 1 keeps its days but gets 13:00-14:00, so those days carry
            // two timings.
            timings.add(timings[1].asJsonObject.deepCopy().apply { addProperty("starts_at", "13:00:00"); addProperty("ends_at", "14:00:00") })
        }
        val activity = openShifts()
        // No countdown applies to this shift, so the test waits for the week rows instead.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewWorkingDays)?.adapter?.itemCount == 7 }

        // Position 1 is Monday, since rows run from Sunday, and Monday follows a Sunday that has
        // two timings.
        dayRow(activity, 1).performClick()
        assertEquals(listOf("14:00", "18:00"), listOf(text(activity, R.id.txtTimeShiftsStart), text(activity, R.id.txtTimeShiftsEnd)))
    }

    @Test
    fun aFailedFetchShowsTheErrorStateAndItsButtonFetchesAgain() {
        shiftToday("09:00:00", "11:00:00")
        // remove returns the removed shift, which is kept so it can be put back before the retry;
        // without it the shift fetch fails.
        val shift = synchronized(backend) { autoUser().remove("shift") }
        val activity = openShifts()
        waitUntil { destination(activity) == R.id.trackingStoppedFragment }
        val image = activity.requireViewById<View>(R.id.imageView)
        // The retry control is located as the sibling right after imageView in the same parent,
        // not by id.
        val retry = (image.parent as ViewGroup).getChildAt((image.parent as ViewGroup).indexOfChild(image) + 1)
        waitUntil { image.visibility == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(retry, activity.requireViewById<View>(R.id.linearShiftsEnd)).map { it.visibility })

        synchronized(backend) { autoUser().add("shift", shift) }
        retry.performClick()
        // The 09:00-11:00 shift is already over at the faked noon, so after a successful refetch
        // the screen reports the end and the service is stopped.
        waitUntil { text(activity, R.id.txtDuration) == "Tracking has already ended" }
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.linearShiftsEnd, R.id.imageView).map { activity.requireViewById<View>(it).visibility } + retry.visibility)
    }
}
