/*
 * Generates whole reports of the sample model with every top-level child and every category
 * checked and with A4 portrait templates, then reads the PDF, DOCX or HTML file back as text. The
 * plug-in, display and model are set up once for the class, and each format writes its own file in
 * one shared temporary folder.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.miremex.SampleModel;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipFile;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GenerateReportTest {
	@TempDir
	static Path folder;
	static OMModel model;

	@BeforeAll
	static void startHost() {
		System.setProperty("osgi.nl", Locale.getDefault().toString());
		new ReportPlugin();
		Display.getDefault();
		model = SampleModel.create();
	}

	static String generate(ReportFormatEnum format) throws Exception {
		Map<OMAbstractModelElement, Boolean> components = new HashMap<>();
		model.getChildren().forEach(child -> components.put(child, true));
		Map<ReportElementCategoryEnum, Boolean> categories = new HashMap<>();
		for (ReportElementCategoryEnum category : ReportElementCategoryEnum.values()) {
			categories.put(category, true);
		}
		String path = folder.resolve("report." + format.getExtension()).toString();
		// The template folder is given as a relative path ending in a separator, such as
		// a4/portrait/; the returned string is the written file's path, which each test opens.
		return ReportUtils.generateReport(path, format, model, components, categories, "a4" + File.separator + "portrait" + File.separator);
	}

	@Test
	void pdfShowsEveryCategoryAndSection() throws Exception {
		String text = pdfText(new File(generate(ReportFormatEnum.pdf)));
		String[] names = {"ovenCount", "flourStock", "ovenShape", "dockPath", "startOvenButton", "loavesDataSet", "costPlot",
				"ovenIdle", "planBatch", "proofingDelay", "erpConnection",
				"Bakery", "LoafRecipe", "BreadKind", "Region", "bakerySimulation", "calibrationRun", "bakeryDatabase"};
		for (String name : names) {
			assertTrue(text.contains(name), name);
		}
	}

	public static String pdfText(File file) throws Exception {
		PdfReader reader = new PdfReader(file.getPath());
		StringBuilder text = new StringBuilder();
		// PdfReader numbers pages from 1, so the loop includes the page count itself.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(new PdfTextExtractor(reader).getTextFromPage(page));
		}
		return text.toString();
	}

	@Test
	void docxAndHtmlHoldTheAgentType() throws Exception {
		try (ZipFile docx = new ZipFile(generate(ReportFormatEnum.docx))) {
			// A DOCX file is a zip archive whose main body is word/document.xml, read here as
			// UTF-8.
			assertTrue(new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8).contains("Bakery"));
		}
		assertTrue(Files.readString(Path.of(generate(ReportFormatEnum.html))).contains("Bakery"));
	}

	@Test
	void htmlIsFilledAsOneLongPage() throws Exception {
		String html = Files.readString(Path.of(generate(ReportFormatEnum.html)));
		// indexOf equals lastIndexOf only when the model name appears at most once, so a name
		// repeated on each page, as in a page header, fails.
		assertEquals(html.indexOf(model.getName()), html.lastIndexOf(model.getName()));
	}
}
