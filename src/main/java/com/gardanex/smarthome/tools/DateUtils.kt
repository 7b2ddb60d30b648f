/*
 * Formats and shifts dates and times for display. Shared SimpleDateFormat patterns turn
 * millisecond timestamps or Date objects into text, Calendar arithmetic moves dates by days, and
 * second counts are split into day, hour, minute and second strings for countdowns. Most helpers
 * read the device clock and default time zone through Calendar.getInstance or
 * System.currentTimeMillis, so results depend on when and where they run. The formatters are
 * single instances held by the object and reused by every call that names them.
 */
package com.gardanex.smarthome.tools

import android.view.View
import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {
    /** yyyy-MM-dd HH:mm:ss 的日期格式  */
    val DEFAULT_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /** yyyy-MM-dd HH:mm 的日期格式  */
    val DEFAULT_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Hour-level stamp with no separators and the only pattern here pinned to a locale. getDate
     * formats the current time with it, giving ten digits from year through a 00–23 hour.
     */
    val DEFAULT_DATE_TIME_M_FORMAT = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    val DATE_FORMAT_DATE_1 = SimpleDateFormat("yyyy-MM-dd")
    val DATE_FORMAT_DATE_2 = SimpleDateFormat("yyyy/MM/dd")
    val DATE_FORMAT_DATE_3 = SimpleDateFormat("yyyy.MM.dd")
    val DATE_FORMAT_DATE_4 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val DATE_FORMAT_DATE_CHINESE = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    val TIME_REMAID = SimpleDateFormat("剩dd天HH:mm:ss")
    val TIME_MINTE_SECEND_REMAID = SimpleDateFormat("mm:ss")
    val HOUR_MINUTES_SECOND = SimpleDateFormat("HH:mm:ss")
    val HOUR_MINUTES_SECOND_INDEX = SimpleDateFormat("仅剩mm分ss秒")

    /**
     * One day in milliseconds, 86,400,000. getIntevalOfDate multiplies it by a day count.
     */
    val DATE_MILLIN_SECONDS: Long = 24 * 60 * 60 * 1000L

    /**
     * 格式如: 09/01 MON pm
     */
    fun getDateFormat(): String =
            StringBuffer().apply {
                append(SimpleDateFormat("MM/dd").format(Date(System.currentTimeMillis())))
                append(" ")
                append(getWeekEnglish(System.currentTimeMillis()))
                append(" ")
                // AM_PM is 0 for the morning half, so noon onward prints pm. The date and weekday
                // above also come from the current time.
                append(if (GregorianCalendar().get(Calendar.AM_PM) == 0) "am" else "pm")
            }.toString()

    // 返回指定日期当天 00:00:00.000 的 Date
    fun getDateOfStart(date: Date):Date{
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY,0)
            set(Calendar.MINUTE,0)
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)

        }.time
    }
    fun getOrderDate(time: Long) = DEFAULT_DATE_FORMAT.format(Date(time))
    fun getOpenPrizeDate(time: Long) = DATE_FORMAT_DATE_4.format(Date(time))
    fun getCouponDate(time: Long) = DATE_FORMAT_DATE_3.format(Date(time))
    fun getYearMonthDay(time: Long) = DATE_FORMAT_DATE_2.format(Date(time))
    /**
     * The dash date is followed directly by the Chinese weekday label, with no space, for example
     * ending in 周二.
     */
    fun getYearMonthDayWeek(time: Long) = DATE_FORMAT_DATE_1.format(Date(time)) + getWeek(time)

    fun getYearMonthDay(date: Date) = DATE_FORMAT_DATE_1.format(date)

    fun getDate() =
            DEFAULT_DATE_TIME_M_FORMAT.format(Date())

    /**
     * Maps a timestamp to a Chinese weekday label in the default time zone. The list starts on
     * Monday.
     */
    fun getWeek(time: Long): String {
        val weeks = ArrayList<String>()
        weeks.add("周一")
        weeks.add("周二")
        weeks.add("周三")
        weeks.add("周四")
        weeks.add("周五")
        weeks.add("周六")
        weeks.add("周日")

        var calendar = Calendar.getInstance()
        calendar.time = Date(time)
        // DAY_OF_WEEK 从周日(1)开始，列表从周一开始
        var index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        // For example, Sunday is 1, giving (1+5)%7 = 6, the last entry. Monday is 2, giving 0.
        return weeks[if (index < 0) 0 else index]
    }

    /**
     * Uses the same index mapping as getWeek, with three-letter English labels. getDateFormat
     * calls it.
     */
    fun getWeekEnglish(time: Long): String {
        val weeks = ArrayList<String>()
        weeks.add("MON")
        weeks.add("TUE")
        weeks.add("WED")
        weeks.add("THU")
        weeks.add("FRI")
        weeks.add("SAT")
        weeks.add("SUN")

        var calendar = Calendar.getInstance()
        calendar.time = Date(time)
        // DAY_OF_WEEK 从周日(1)开始，列表从周一开始
        var index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7

        return weeks[if (index < 0) 0 else index]
    }

    fun getYesterday(date: Date): Date {
        return getIntevalOfDate(date, -1)
    }

    /**
     * Shifts by exact multiples of 24 hours rather than calendar days, so the result keeps the
     * input's millisecond offset. Negative counts move backwards, as getYesterday does with -1.
     */
    fun getIntevalOfDate(date: Date, inteval: Int): Date {
        // A zero shift hands back the same Date object. Any other count builds a new Date.
        if (inteval == 0) return date
        return Date(date.time + DATE_MILLIN_SECONDS * inteval)
    }

    // 将一个 unix 时间戳转换为指定格式的字符串
    @JvmOverloads
    fun getTime(timeInMillis: Long, dateFormat: SimpleDateFormat = DEFAULT_DATE_FORMAT): String = dateFormat.format(Date(timeInMillis))

    /**
     * 当前的 unix 时间戳
     */
    fun getCurrentTimeInLong() = System.currentTimeMillis()

    /**
     * 当前时间的字符串
     */
    fun getCurrentTimeInString() = getTime(getCurrentTimeInLong())

    /**
     * 根据不同的格式来返回当前时间
     * @param dateFormat 时间格式
     */
    fun getCurrentTimeInString(dateFormat: SimpleDateFormat): String = getTime(this.getCurrentTimeInLong(), dateFormat)

    /**
     * Shows only hours and minutes: whole days are dropped and seconds are ignored. For example,
     * 90061 s leaves 3661 s after removing the day, and that shows as 01 hours and 01 minutes.
     */
    fun getDownCountShowTime(totalSeconds: Long, textView: TextView) {
        // Zero or negative input hides the TextView.
        if (totalSeconds <= 0) {
            textView.visibility = View.GONE
        } else {
            var surplusTime = totalSeconds % (24 * 3600)
            var hourMoreThanOneDay = surplusTime / 3600
            var minuteMoreThanOneDay = (surplusTime - hourMoreThanOneDay * 3600) / 60

            //判断时分是否为两位数
            var strHour = if (hourMoreThanOneDay < 10) "0" else  ""
            var strMin = if (minuteMoreThanOneDay < 10) "0" else ""

            textView.text = "剩余:  $strHour$hourMoreThanOneDay" + "小时$strMin$minuteMoreThanOneDay" + "分钟自动关闭"
        }
    }

    /**
     * 返回duration显示时间
     */
    fun getDurationShowTime(totalSeconds: Long?): String? {
        if (totalSeconds != null && totalSeconds > 0) {
            // Minutes (hours and days counted in) and seconds are returned, and minutes are not
            // padded. For example, 3725 s shows as "62:05". Null or a value of 0 or less gives "0:00".
            val day = totalSeconds / (24 * 3600)
            val hour = (totalSeconds - day * 24 * 3600) / 3600
            val min = (totalSeconds - day * 24 * 3600 - hour * 3600) / 60
            val sec = totalSeconds - day * 24 * 3600 - hour * 3600 - min * 60

            //判断秒是否为两位数
            val strSec = if (sec < 10) "0" else ""

            return "${min + hour * 60 + day * 24 * 60}:$strSec$sec"
        }
        return "0:00"
    }


    /**
     * 返回时分秒数组(小时包含天数折算)
     */
    fun getTimes(totalSeconds: Long): Array<String> {
        val times = arrayOf("00", "00", "00")
        if (totalSeconds > 0) {
            val day = totalSeconds / (24 * 3600)
            val hour = (totalSeconds - day * 24 * 3600) / 3600
            val min = (totalSeconds - day * 24 * 3600 - hour * 3600) / 60
            val sec = totalSeconds - day * 24 * 3600 - hour * 3600 - min * 60

            //判断时分是否为两位数
            val hourMoreDay = day * 24 + hour

            val strHour = if (hourMoreDay < 10) "0" else ""
            val strMin = if (min < 10) "0" else ""
            val strSec = if (sec < 10) "0" else ""

            times[0] = "$strHour$hourMoreDay"
            times[1] = "$strMin$min"
            times[2] = "$strSec$sec"
        }

        return times
    }

    /**
     * 返回天时分秒数组
     */
    fun getDayTimes(totalSeconds: Long): Array<String> {
        val times = arrayOf("00", "00", "00", "00")
        if (totalSeconds > 0) {
            val day = totalSeconds / (24 * 3600)
            val hour = (totalSeconds - day * 24 * 3600) / 3600
            val min = (totalSeconds - day * 24 * 3600 - hour * 3600) / 60
            val sec = totalSeconds - day * 24 * 3600 - hour * 3600 - min * 60

            //判断时分是否为两位数
            val strHour = if (hour < 10) "0" else ""
            val strMin = if (min < 10) "0" else ""
            val strSec = if (sec < 10) "0" else ""

            // The day count is not padded. For example, 90061 s gives ["1", "01", "01", "01"], and
            // 0 or less keeps four "00".
            times[0] = day.toString()
            times[1] = "$strHour$hour"
            times[2] = "$strMin$min"
            times[3] = "$strSec$sec"
        }

        return times
    }

    /**
     * 返回天时数组(参数为毫秒)
     */
    fun getDayHours(totalMillis: Long?): Array<String> {
        val times = arrayOf("00", "00")
        if (totalMillis != null && totalMillis > 0) {
            // The input is in milliseconds, and only days and hours are filled. For example,
            // 90,061,000 ms gives ["1", "01"]. Null, 0 or less keeps ["00", "00"].
            val day = totalMillis / 1000 / (24 * 3600)
            val hour = (totalMillis / 1000 - day * 24 * 3600) / 3600
            val minute = (totalMillis / 1000 / 1000 - day * 24 * 3600 - hour * 3600) / 60
            val sec = totalMillis / 1000

            //判断小时是否为两位数
            val strHour = if (hour < 10) "0" else ""

            times[0] = day.toString()
            times[1] = "$strHour$hour"
        }

        return times
    }

    /**
     * @return 获取当前月份下最大天数
     */
    fun getCurrentMonthLastDay(): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)//把日期设置为当月第一天
        // roll changes only the day field and wraps inside the month without carrying into the
        // previous month. Stepping back from day 1 therefore lands on the month's last day, for
        // example 29 in a leap-year February or 30 in April.
        calendar.roll(Calendar.DATE, -1)//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE)
    }

    //获取从 startDay 起连续 intervals 天的日期集合
    @Throws(ParseException::class)
    fun getFetureDay(startDay: String, intervals: Int): ArrayList<String> {
        val dates = ArrayList<String>()
        // Index 0 adds no days, so the list starts with startDay's own day. An intervals value of
        // 0 or less gives an empty list, and a ParseException from getFetureDate ends the loop and
        // propagates.
        for (i in 0 until intervals){
            dates.add(getFetureDate(startDay,i))
        }

        return dates
    }

    //获取过去第几天的日期
    fun getPastDate(past: Int): String {
        val calendar = Calendar.getInstance()
        // The lenient default Calendar accepts a DAY_OF_YEAR below 1 and rolls into the previous
        // year. For example, the 2nd of January minus 5 gives the 28th of December. Only the
        // two-digit day of month is returned.
        calendar.set(
            Calendar.DAY_OF_YEAR,
            calendar.get(Calendar.DAY_OF_YEAR) - past
        )
        return SimpleDateFormat("dd").format(calendar.time)
    }

    //获取过去第几天的日期
    fun getPastDateReturnDate(past: Int): Date {
        // Applies the same shift as getPastDate but returns the full Date, keeping the current
        // time of day.
        val calendar = Calendar.getInstance()
        calendar.set(
            Calendar.DAY_OF_YEAR,
            calendar.get(Calendar.DAY_OF_YEAR) - past
        )
        return calendar.time
    }

    @Throws(ParseException::class)
    fun getFetureDate(startDay: String,past: Int): String {
        val calendar = Calendar.getInstance()
        // startDay is a day of the current month; parsing with only "dd" fills the other fields
        // from January 1970, so only its day of the month is taken. For example, "30" plus 3 days
        // in November returns "03". Non-numeric text throws ParseException.
        calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().apply { time = SimpleDateFormat("dd").parse(startDay) }.get(Calendar.DAY_OF_MONTH))
        // Adds past days through DAY_OF_YEAR. Lenient normalization carries the result past the
        // end of the month or year, and a negative past moves backwards.
        calendar.set(
            Calendar.DAY_OF_YEAR,
            calendar.get(Calendar.DAY_OF_YEAR) + past
        )
        return SimpleDateFormat("dd").format(calendar.time)
    }

    /**
     * Moves startDate by past calendar days and keeps its time of day. Year boundaries are crossed
     * the same way as in getFetureDate.
     */
    fun getFetureDateReturnDate(startDate:Date,past: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time=startDate
        calendar.set(
            Calendar.DAY_OF_YEAR,
            calendar.get(Calendar.DAY_OF_YEAR) + past
        )
        return calendar.time
    }

}
