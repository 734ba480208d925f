/*
 * Compiles one small template for every page size and orientation, then checks the count of
 * compiled files and how the A4 landscape copy was scaled.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JasperReport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompileReportsTest {

	@Test
	void everyPaperSizeAndOrientationIsCompiledWithTheTemplateScaledToIt(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("Small.jrxml"), "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\""
				+ " name=\"Small\" pageWidth=\"555\" columnWidth=\"535\" leftMargin=\"10\" rightMargin=\"10\" topMargin=\"0\" bottomMargin=\"0\">"
				+ "<detail><band height=\"20\"><staticText><reportElement x=\"100\" y=\"0\" width=\"200\" height=\"20\"/>"
				+ "<text>cell</text></staticText></band></detail></jasperReport>");
		ReportUtils.compileReports(dir.toString(), true);
		try (Stream<Path> files = Files.walk(dir)) {
			assertEquals(PageSizeEnum.values().length * PageOrientationEnum.values().length,
					files.filter(path -> path.toString().endsWith(".report")).count());
		}
		JasperReport report;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dir.resolve("a4/landscape/Small.report").toFile()))) {
			report = (JasperReport) in.readObject();
		}
		// The template is 555 wide for a 595-point page; A4 landscape is 842 wide, so integer
		// division gives 842 * 555 / 595 = 785, and the height becomes 595.
		int pageWidth = 842 * 555 / 595;
		assertEquals(pageWidth, report.getPageWidth());
		assertEquals(595, report.getPageHeight());
		JRElement cell = report.getDetailSection().getBands()[0].getElements()[0];
		// Elements scale with the column: margins of 10 each leave 785 - 20 = 765, so x =
		// round(100 * 765 / 535) = 143 and width = round(200 * 765 / 535) = 286.
		assertEquals(Math.round(100f * (pageWidth - 20) / 535), cell.getX());
		assertEquals(Math.round(200f * (pageWidth - 20) / 535), cell.getWidth());
	}
}
