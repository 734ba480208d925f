/*
 * Relays JasperReports page-export callbacks to an Eclipse progress monitor, adding one unit of
 * work per exported page and showing page-of-total subtask text; cancellation is passed on by
 * interrupting the exporting thread.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

import net.sf.jasperreports.engine.export.JRExportProgressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;

class PageExportProgressMonitor implements JRExportProgressMonitor {
	private IProgressMonitor progressMonitor;
	private int totalPages;
	/**
	 * Starts at 1 so the constructor's subtask names the first page before any page is exported.
	 */
	private int currentPage = 1;
	
	PageExportProgressMonitor(IProgressMonitor progressMonitor, int totalPages) {
		this.progressMonitor = progressMonitor;
		this.totalPages = totalPages;
		setSubTask();
	}
	
	@Override
	public void afterPageExport() {
		progressMonitor.worked(1);
		// With 3 pages, the third callback raises currentPage to 4, so no subtask is shown past
		// the last page.
		if (++currentPage <= totalPages) {
			setSubTask();
		}
		if (progressMonitor.isCanceled()) {
			// Cancellation is passed on only by setting the current thread's interrupt flag.
			Thread.currentThread().interrupt();
		}
	}
	
	private void setSubTask() {
		progressMonitor.subTask(String.format(ReportMessages.exportingPageOf, currentPage, totalPages));
	}
}
