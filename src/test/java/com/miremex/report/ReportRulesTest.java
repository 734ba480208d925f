/*
 * Checks that a category is found in a model only once an element of it is built, that the page
 * export monitor reports progress and turns cancellation into a thread interrupt, and that enum
 * values are found by their description.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class ReportRulesTest {

	@Test
	void aCategoryIsInTheModelOnlyWithAnElementThatIsBuilt() {
		OMModel model = new OMModel("Empty", "empty");
		OMActiveObjectClass main = model.add(new OMActiveObjectClass("Main"));
		assertFalse(ReportElementCategoryEnum.CHARTS.isInModel(model));
		Histogram histogram = main.add(new Histogram("histogram", 0, 0));
		histogram.setExcludeFromBuild(true);
		assertFalse(ReportElementCategoryEnum.CHARTS.isInModel(model));
		histogram.setExcludeFromBuild(false);
		assertTrue(ReportElementCategoryEnum.CHARTS.isInModel(model));
	}

	@Test
	void theExportMonitorNamesEachPageAndACancelledOneInterruptsTheExport() {
		List<String> subTasks = new ArrayList<>();
		NullProgressMonitor monitor = new NullProgressMonitor() {
			@Override
			public void subTask(String name) {
				subTasks.add(name);
			}
		};
		PageExportProgressMonitor pages = new PageExportProgressMonitor(monitor, 2);
		// Each call counts one more page and names it against the total of 2 given to the
		// constructor.
		pages.afterPageExport();
		pages.afterPageExport();
		assertEquals(List.of("Exporting page 1 of 2", "Exporting page 2 of 2"), subTasks);
		// Thread.interrupted also clears the flag, so it is read fresh for the cancelled call
		// below.
		assertFalse(Thread.interrupted());
		monitor.setCanceled(true);
		pages.afterPageExport();
		assertTrue(Thread.interrupted());
	}

	@Test
	void formatsSizesAndOrientationsAreFoundByTheirDescription() {
		// The padded, upper-case " DOCX " still finds docx, while a size that matches no
		// description, such as A5, gives null.
		assertEquals(ReportFormatEnum.docx, ReportFormatEnum.getFormatByDescription(" DOCX "));
		assertEquals(PageSizeEnum.JISB4, PageSizeEnum.getPageSizeByDescription("JIS B4"));
		assertEquals(PageOrientationEnum.LANDSCAPE, PageOrientationEnum.getOrientationByDescription("Landscape"));
		assertNull(PageSizeEnum.getPageSizeByDescription("A5"));
	}
}
