/*
 * Builds a small in-memory data set for a master report and its two subreports, then compiles,
 * fills, exports and opens the result, all inside the constructor. The two subreport sources are
 * built first because the single master row stores them as field values. The master template is
 * then filled with that row and no parameters, written as a PDF, and the file's absolute path is
 * passed to ReportUtils.runReportFile.
 */
package com.miremex.ui;

import com.miremex.report.ReportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;

@SuppressWarnings({"rawtypes"})
class MasterReportGenerator {

  JRDataSource masterDataSource;
  JRMapCollectionDataSource subReport1DataSource;
  JRMapCollectionDataSource subReport2DataSource;

  public MasterReportGenerator() {
    try {
      List list = new ArrayList();
      Map map = new HashMap();
      map.put("subTitle", "This is the Subreport1 Title");
      list.add(map);
      map = new HashMap();
      map.put("subTitle", "This is the Subreport1 Title2");
      list.add(map);
      map = new HashMap();
      map.put("subTitle", "This is the Subreport1 Title3");
      list.add(map);
      // Three rows, each a map with only the subTitle key, so a subreport bound to this source
      // gets three rows.
      subReport1DataSource = new JRMapCollectionDataSource(list);

      list = new ArrayList();
      map = new HashMap();
      map.put("subTitle", "This is the Subreport2 Title");
      list.add(map);
      map = new HashMap();
      map.put("subTitle", "This is the Subreport2 Title2");
      list.add(map);
      map = new HashMap();
      map.put("subTitle", "This is the Subreport2 Title3");
      list.add(map);
      map = new HashMap();
      map.put("subTitle", "This is the Subreport2 Title4");
      list.add(map);
      subReport2DataSource = new JRMapCollectionDataSource(list);

      // single master row that carries both subreport data sources
      map = new HashMap();
      map.put("master", "This is the Master JRMapCollectionDataSource");
      map.put("title", "SIMPLE_DATA TITLE");
      // The subreport sources travel as ordinary field values under subReport1DS and subReport2DS,
      // so the master template must declare fields with exactly these names to reach them.
      map.put("subReport1DS", subReport1DataSource);
      map.put("subReport2DS", subReport2DataSource);
      list = new ArrayList();
      list.add(map);
      // One row only, so the master detail is filled once and each subreport source is read once.
      masterDataSource = new JRMapCollectionDataSource(list);

      ReportUtils.compileReports("templates", true);
      // Null parameters: everything the template shows must come from the master row's fields.
      JasperPrint mainPrint = JasperFillManager.fillReport(JasperCompileManager.compileReport("templates/test/MasterReport.jrxml"), null, masterDataSource);
      File mainFile = new File("templates/test/masterReport.pdf");

      JRPdfExporter pdfExporter = new JRPdfExporter();
      pdfExporter.setExporterInput(new SimpleExporterInput(mainPrint));
      pdfExporter.setExporterOutput(new SimpleOutputStreamExporterOutput(mainFile));
      pdfExporter.exportReport();

      ReportUtils.runReportFile(mainFile.getAbsolutePath());
    } catch (Throwable t) {
      t.printStackTrace();
      System.exit(1);
    }
  }

  public static void main(String[] args) {
    new MasterReportGenerator();
    System.out.println("done");
  }

}
