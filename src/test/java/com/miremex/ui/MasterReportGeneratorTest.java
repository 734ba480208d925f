/*
 * Deletes any earlier templates/test/masterReport.pdf, expects the MasterReportGenerator
 * constructor to write it anew, and checks that page one holds the master line and each subreport
 * title.
 */
package com.miremex.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.jupiter.api.Test;

class MasterReportGeneratorTest {

	@Test
	void theMasterReportShowsItsLineAndEverySubreportTitle() throws Exception {
		File pdf = new File("templates/test/masterReport.pdf");
		pdf.delete();
		new MasterReportGenerator();
		PdfReader reader = new PdfReader(pdf.getPath());
		String text = new PdfTextExtractor(reader).getTextFromPage(1);
		assertTrue(text.contains("This is the Master JRMapCollectionDataSource"));
		for (String title : new String[] {"Subreport1 Title", "Subreport1 Title2", "Subreport1 Title3", "Subreport2 Title",
				"Subreport2 Title2", "Subreport2 Title3", "Subreport2 Title4"}) {
			// The line break or text end after a title keeps, say, Subreport1 Title from matching
			// inside Subreport1 Title2.
			assertTrue(text.contains("This is the " + title + "\n") || text.endsWith("This is the " + title), title);
		}
	}
}
