/*
 * Describes a schedule on top of ElementDescriptor as six JasperReports bean data sources in three
 * pairs: week intervals and their times, intervals and their times, exceptions and exception days.
 * All start null and each has its own setter, so a caller fills only the pairs it needs. Each
 * getter returns the same instance that was set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ScheduleDescriptor extends ElementDescriptor {
	
	// The collection of week intervals
	private JRBeanCollectionDataSource weekIntervals;

	// The collection of week interval times
	private JRBeanCollectionDataSource weekIntervalTimes;

	// The collection of intervals
	private JRBeanCollectionDataSource intervals;

	// The collection of interval times
	private JRBeanCollectionDataSource intervalTimes;

	// The collection of exceptions
	private JRBeanCollectionDataSource exceptions;

	// The collection of exception days
	private JRBeanCollectionDataSource exceptionDays;

	//--------------------------------------------------------------------------
 	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getWeekIntervals() {
		return weekIntervals;
	}

	/**
	 * Sets only the week intervals; the matching week interval times are set separately.
	 */
	public void setWeekIntervals(JRBeanCollectionDataSource weekIntervals) {
		this.weekIntervals = weekIntervals;
	}

	public JRBeanCollectionDataSource getWeekIntervalTimes() {
		return weekIntervalTimes;
	}

	public void setWeekIntervalTimes(JRBeanCollectionDataSource weekIntervalTimes) {
		this.weekIntervalTimes = weekIntervalTimes;
	}

	public JRBeanCollectionDataSource getIntervals() {
		return intervals;
	}

	/**
	 * Independent of the week-based pair; filling one pair leaves the other null.
	 */
	public void setIntervals(JRBeanCollectionDataSource intervals) {
		this.intervals = intervals;
	}

	public JRBeanCollectionDataSource getIntervalTimes() {
		return intervalTimes;
	}

	public void setIntervalTimes(JRBeanCollectionDataSource intervalTimes) {
		this.intervalTimes = intervalTimes;
	}

	public JRBeanCollectionDataSource getExceptions() {
		return exceptions;
	}

	/**
	 * Exceptions and exception days are separate sources; setting one never fills the other.
	 */
	public void setExceptions(JRBeanCollectionDataSource exceptions) {
		this.exceptions = exceptions;
	}

	public JRBeanCollectionDataSource getExceptionDays() {
		return exceptionDays;
	}

	public void setExceptionDays(JRBeanCollectionDataSource exceptionDays) {
		this.exceptionDays = exceptionDays;
	}
}
