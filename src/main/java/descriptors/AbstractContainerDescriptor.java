/*
 * Holds, for a container element, one JavaBeans data source per kind of child element, from charts
 * and plots through database objects, files, functions and variables. The class adds no logic to
 * what it inherits from ElementDescriptor: each source is set from outside and read back unchanged
 * through a matching getter. A report that reads this object as a bean can pass any of these
 * sources on to a subreport by property name. Every field starts as null and stays null until its
 * setter is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

@SuppressWarnings("rawtypes")
public class AbstractContainerDescriptor extends ElementDescriptor {

  /**
   * Each field is a separate source with its own read position, so an instance read to the end by
   * one subreport yields no more rows unless it is rewound with moveFirst.
   */
  private JRBeanCollectionDataSource image;
  private JRBeanCollectionDataSource ordinaryCharts;
  private JRBeanCollectionDataSource plots;
  private JRBeanCollectionDataSource timePlots;
  private JRBeanCollectionDataSource timeStackCharts;
  private JRBeanCollectionDataSource timeColorCharts;
  private JRBeanCollectionDataSource histograms;
  private JRBeanCollectionDataSource histograms2d;
  private JRBeanCollectionDataSource analysisDataElements;
  private JRBeanCollectionDataSource shapes;
  private JRBeanCollectionDataSource cadDrawings;
  private JRBeanCollectionDataSource gisMaps;
  private JRBeanCollectionDataSource groups;
  private JRBeanCollectionDataSource viewAreas;
  private JRBeanCollectionDataSource controls;
  private JRBeanCollectionDataSource databases;
  /**
   * These database slots are independent of DatabaseDescriptor's own tables field: a container's
   * tables and a database's tables are separate sources.
   */
  private JRBeanCollectionDataSource queries;
  private JRBeanCollectionDataSource tables;
  private JRBeanCollectionDataSource inserts;
  private JRBeanCollectionDataSource updates;
  private JRBeanCollectionDataSource textFiles;
  private JRBeanCollectionDataSource excelFiles;
  private JRBeanCollectionDataSource functions;
  private JRBeanCollectionDataSource tableFunctions;
  private JRBeanCollectionDataSource customDistributions;
  private JRBeanCollectionDataSource schedules;
  private JRBeanCollectionDataSource plainVariables;
  /**
   * No setter checks or copies its argument: passing null clears a slot, and the caller's instance
   * is stored as given, so sharing one source between two containers also shares its read
   * position.
   */
  private JRBeanCollectionDataSource collections;

  /**
   * Getter names decide the bean property names reports see, e.g. getImage gives image; renaming a
   * getter renames the property a template must use.
   */
  public JRBeanCollectionDataSource getImage() {
    return image;
  }

  public void setImage(JRBeanCollectionDataSource image) {
    this.image = image;
  }

  public JRBeanCollectionDataSource getOrdinaryCharts() {
    return ordinaryCharts;
  }

  public void setOrdinaryCharts(JRBeanCollectionDataSource ordinaryCharts) {
    this.ordinaryCharts = ordinaryCharts;
  }

  public JRBeanCollectionDataSource getPlots() {
    return plots;
  }

  public void setPlots(JRBeanCollectionDataSource plots) {
    this.plots = plots;
  }

  public JRBeanCollectionDataSource getTimePlots() {
    return timePlots;
  }

  public void setTimePlots(JRBeanCollectionDataSource timePlots) {
    this.timePlots = timePlots;
  }

  public JRBeanCollectionDataSource getTimeStackCharts() {
    return timeStackCharts;
  }

  public void setTimeStackCharts(JRBeanCollectionDataSource timeStackCharts) {
    this.timeStackCharts = timeStackCharts;
  }

  public JRBeanCollectionDataSource getTimeColorCharts() {
    return timeColorCharts;
  }

  public void setTimeColorCharts(JRBeanCollectionDataSource timeColorCharts) {
    this.timeColorCharts = timeColorCharts;
  }

  public JRBeanCollectionDataSource getHistograms() {
    return histograms;
  }

  public void setHistograms(JRBeanCollectionDataSource histograms) {
    this.histograms = histograms;
  }

  /**
   * The digit stays part of the property name, so this reads as histograms2d, distinct from
   * histograms.
   */
  public JRBeanCollectionDataSource getHistograms2d() {
    return histograms2d;
  }

  public void setHistograms2d(JRBeanCollectionDataSource histograms2d) {
    this.histograms2d = histograms2d;
  }

  public JRBeanCollectionDataSource getAnalysisDataElements() {
    return analysisDataElements;
  }

  public void setAnalysisDataElements(JRBeanCollectionDataSource analysisDataElements) {
    this.analysisDataElements = analysisDataElements;
  }

  public JRBeanCollectionDataSource getShapes() {
    return shapes;
  }

  public void setShapes(JRBeanCollectionDataSource shapes) {
    this.shapes = shapes;
  }

  public JRBeanCollectionDataSource getCadDrawings() {
    return cadDrawings;
  }

  public void setCadDrawings(JRBeanCollectionDataSource cadDrawings) {
    this.cadDrawings = cadDrawings;
  }

  public JRBeanCollectionDataSource getGisMaps() {
    return gisMaps;
  }

  public void setGisMaps(JRBeanCollectionDataSource gisMaps) {
    this.gisMaps = gisMaps;
  }

  public JRBeanCollectionDataSource getGroups() {
    return groups;
  }

  public void setGroups(JRBeanCollectionDataSource groups) {
    this.groups = groups;
  }

  public JRBeanCollectionDataSource getViewAreas() {
    return viewAreas;
  }

  public void setViewAreas(JRBeanCollectionDataSource viewAreas) {
    this.viewAreas = viewAreas;
  }

  public JRBeanCollectionDataSource getControls() {
    return controls;
  }

  public void setControls(JRBeanCollectionDataSource controls) {
    this.controls = controls;
  }

  public JRBeanCollectionDataSource getDatabases() {
    return databases;
  }

  public void setDatabases(JRBeanCollectionDataSource databases) {
    this.databases = databases;
  }

  public JRBeanCollectionDataSource getQueries() {
    return queries;
  }

  public void setQueries(JRBeanCollectionDataSource queries) {
    this.queries = queries;
  }

  public JRBeanCollectionDataSource getTables() {
    return tables;
  }

  public void setTables(JRBeanCollectionDataSource tables) {
    this.tables = tables;
  }

  public JRBeanCollectionDataSource getInserts() {
    return inserts;
  }

  public void setInserts(JRBeanCollectionDataSource inserts) {
    this.inserts = inserts;
  }

  public JRBeanCollectionDataSource getUpdates() {
    return updates;
  }

  public void setUpdates(JRBeanCollectionDataSource updates) {
    this.updates = updates;
  }

  public JRBeanCollectionDataSource getTextFiles() {
    return textFiles;
  }

  public void setTextFiles(JRBeanCollectionDataSource textFiles) {
    this.textFiles = textFiles;
  }

  public JRBeanCollectionDataSource getExcelFiles() {
    return excelFiles;
  }

  public void setExcelFiles(JRBeanCollectionDataSource excelFiles) {
    this.excelFiles = excelFiles;
  }

  public JRBeanCollectionDataSource getFunctions() {
    return functions;
  }

  public void setFunctions(JRBeanCollectionDataSource functions) {
    this.functions = functions;
  }

  public JRBeanCollectionDataSource getTableFunctions() {
    return tableFunctions;
  }

  public void setTableFunctions(JRBeanCollectionDataSource tableFunctions) {
    this.tableFunctions = tableFunctions;
  }

  public JRBeanCollectionDataSource getCustomDistributions() {
    return customDistributions;
  }

  public void setCustomDistributions(JRBeanCollectionDataSource customDistributions) {
    this.customDistributions = customDistributions;
  }

  public JRBeanCollectionDataSource getSchedules() {
    return schedules;
  }

  public void setSchedules(JRBeanCollectionDataSource schedules) {
    this.schedules = schedules;
  }

  public JRBeanCollectionDataSource getPlainVariables() {
    return plainVariables;
  }

  public void setPlainVariables(JRBeanCollectionDataSource plainVariables) {
    this.plainVariables = plainVariables;
  }

  public JRBeanCollectionDataSource getCollections() {
    return collections;
  }

  /**
   * Adding a new kind of child needs a field plus a getter and setter pair, since a report finds a
   * slot only through its getter.
   */
  public void setCollections(JRBeanCollectionDataSource collections) {
    this.collections = collections;
  }
}
