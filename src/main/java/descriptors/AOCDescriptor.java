/*
 * Holds the report data sources for one container element, each as a separate
 * JRBeanCollectionDataSource property a template can bind to a subreport by name. It inherits
 * general container data from AbstractContainerDescriptor and overrides only the ordinary-charts
 * pair. Every property starts as null because there is no constructor, so a caller must call each
 * setter it needs before the report runs. JasperReports reads these sources through a cursor, so a
 * source that one report has read to the end is empty to the next reader until it is rewound.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * The raw JRBeanCollectionDataSource type is used for every property, so the warning is silenced
 * for the whole class and not for each field.
 */
@SuppressWarnings("rawtypes")
public class AOCDescriptor extends AbstractContainerDescriptor {

  /**
   * Each of these sources stays null until its setter runs, and a getter returns whatever was last
   * set, which may be null.
   */
  private JRBeanCollectionDataSource scale;
  private JRBeanCollectionDataSource parameters;
  private JRBeanCollectionDataSource events;
  private JRBeanCollectionDataSource dynamicEvents;
  private JRBeanCollectionDataSource ports;
  private JRBeanCollectionDataSource environments;
  private JRBeanCollectionDataSource routeProviders;
  private JRBeanCollectionDataSource agentLinks;
  private JRBeanCollectionDataSource sdDiagrams;
  private JRBeanCollectionDataSource dynamicVariables;

  /**
   * The chart sources are grouped by chart kind, so statecharts and actioncharts reach the report
   * as separate collections.
   */
  private JRBeanCollectionDataSource statecharts;
  private JRBeanCollectionDataSource actioncharts;

  /**
   * Embedded objects sit next to ordinary charts in the field list, but the ordinary-charts pair
   * is the only one that overrides a declaration in AbstractContainerDescriptor.
   */
  private JRBeanCollectionDataSource embeddedObjects;
  private JRBeanCollectionDataSource ordinaryCharts;

  private JRBeanCollectionDataSource markups;

  public JRBeanCollectionDataSource getDynamicEvents() {
    return dynamicEvents;
  }

  public void setDynamicEvents(JRBeanCollectionDataSource dynamicEvents) {
    this.dynamicEvents = dynamicEvents;
  }

  public JRBeanCollectionDataSource getEvents() {
    return events;
  }

  public void setEvents(JRBeanCollectionDataSource events) {
    this.events = events;
  }

  public JRBeanCollectionDataSource getPorts() {
    return ports;
  }

  public void setPorts(JRBeanCollectionDataSource ports) {
    this.ports = ports;
  }

  public JRBeanCollectionDataSource getEnvironments() {
    return environments;
  }

  public void setEnvironments(JRBeanCollectionDataSource environments) {
    this.environments = environments;
  }

  public JRBeanCollectionDataSource getSdDiagrams() {
    return sdDiagrams;
  }

  public void setSdDiagrams(JRBeanCollectionDataSource sdDiagrams) {
    this.sdDiagrams = sdDiagrams;
  }

  public JRBeanCollectionDataSource getDynamicVariables() {
    return dynamicVariables;
  }

  public void setDynamicVariables(JRBeanCollectionDataSource dynamicVariables) {
    this.dynamicVariables = dynamicVariables;
  }

  public JRBeanCollectionDataSource getStatecharts() {
    return statecharts;
  }

  public void setStatecharts(JRBeanCollectionDataSource statecharts) {
    this.statecharts = statecharts;
  }

  public JRBeanCollectionDataSource getActioncharts() {
    return actioncharts;
  }

  public void setActioncharts(JRBeanCollectionDataSource actioncharts) {
    this.actioncharts = actioncharts;
  }

  public JRBeanCollectionDataSource getEmbeddedObjects() {
    return embeddedObjects;
  }

  public void setEmbeddedObjects(JRBeanCollectionDataSource embeddedObjects) {
    this.embeddedObjects = embeddedObjects;
  }

  /**
   * This overrides the parent's ordinary-charts getter, so code that holds only an
   * AbstractContainerDescriptor reads this class's own field.
   */
  @Override
  public JRBeanCollectionDataSource getOrdinaryCharts() {
    return ordinaryCharts;
  }

  @Override
  public void setOrdinaryCharts(JRBeanCollectionDataSource ordinaryCharts) {
    this.ordinaryCharts = ordinaryCharts;
  }

  public JRBeanCollectionDataSource getScale() {
    return scale;
  }

  public void setScale(JRBeanCollectionDataSource scale) {
    this.scale = scale;
  }

  public JRBeanCollectionDataSource getMarkups() {
    return markups;
  }

  public void setMarkups(JRBeanCollectionDataSource markups) {
    this.markups = markups;
  }

  public JRBeanCollectionDataSource getRouteProviders() {
    return routeProviders;
  }

  public void setRouteProviders(JRBeanCollectionDataSource routeProviders) {
    this.routeProviders = routeProviders;
  }

  public JRBeanCollectionDataSource getParameters() {
    return parameters;
  }

  public void setParameters(JRBeanCollectionDataSource parameters) {
    this.parameters = parameters;
  }

  public JRBeanCollectionDataSource getAgentLinks() {
    return agentLinks;
  }

  public void setAgentLinks(JRBeanCollectionDataSource agentLinks) {
    this.agentLinks = agentLinks;
  }


}
