/*
 * Decides which report element categories a model actually uses. Each constant pairs a display
 * name and an icon file with its own isInModel check. The checks walk the model's active object
 * classes, its experiments, or both, and return true at the first element not excluded from build.
 * A container that is itself excluded is skipped, so nothing inside it counts. toString returns
 * the display name and getElement maps that name back to a constant. getImage loads the icon
 * through ReportPlugin.getDefault(), so the plugin must be started before it is called.
 */
package com.miremex.report;

import com.miremex.ImageManager;
import com.miremex.objectmodel.elements.OMAbstractContainerElement;
import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.graphical.OMEmbeddedObject;
import com.miremex.objectmodel.elements.util.ModelUtilities;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.fi;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum ReportElementCategoryEnum {
    /**
     * Counts parameters, events, dynamic events, variables, functions, table functions, schedules
     * and ports of included active object classes. For experiments it counts only variables,
     * functions, table functions and schedules.
     */
    GENERAL(fi.akg, "ModelPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                // The || chain short-circuits, so the remaining lists are not streamed once one of
                // them has an included element.
                if (activeObjectClass.getParameters().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getEvents().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getDynamicEvents().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getPlainVariables().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getCollectionVariables().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getFunctions().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getTableFunctions().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || activeObjectClass.getSchedules().stream().anyMatch(e -> !e.isExcludeFromBuild()))
                {
                    return true;
                }
                
                // Ports are tested separately but give the same result as the chain above; a class
                // whose only included element is a port still returns true.
                if (activeObjectClass.getPorts().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            
            // Experiments are reached only when no active object class matched. For example, a
            // model whose only included content is one experiment variable returns true here.
            for (OMExperiment experiment : model.getExperiments()) {
                if (experiment.isExcludeFromBuild()) {
                    continue;
                }
                if (experiment.getPlainVariables().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || experiment.getCollectionVariables().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || experiment.getFunctions().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || experiment.getTableFunctions().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || experiment.getSchedules().stream().anyMatch(e -> !e.isExcludeFromBuild()))
                {
                    return true;
                }
            }
            // Also returned for a model with no classes or experiments, or where every candidate
            // is excluded.
            return false;
        }
    },
    /**
     * Only dynamic variables of active object classes are considered; experiments are not
     * examined.
     */
    SYSTEM_DYNAMICS(fi.jeg, "SDPalette_view.png") {
        @Override
        public boolean isInModel(OMModel model) {
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                if (activeObjectClass.getDynamicVariables().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    PRESENTATION(fi.ml, "PresentationPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            // Classes and experiments are merged into one list so a single loop checks both kinds
            // of container.
            Collection<Object> elements = new ArrayList<Object>();
            elements.addAll(model.getActiveObjectClasses());
            elements.addAll(model.getExperiments());
    
            for (Object element : elements) {
                // Elements that are not OMAbstractContainerElement instances are skipped silently
                // rather than failing the cast.
                if (!(element instanceof OMAbstractContainerElement)) continue;
                OMAbstractContainerElement container = (OMAbstractContainerElement) element;
                if (container.isExcludeFromBuild()) continue;
                
                // Either an included shape or an included view area is enough to mark the category
                // as present.
                if (container.getShapes().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || container.getViewAreas().stream().anyMatch(e -> !e.isExcludeFromBuild()))
                {
                    return true;
                }
            }
            return false;
        }
    },
    MARKUP(fi.ffk, "MarkupPalette_view.png") {
        @Override
        public boolean isInModel(OMModel model) {
            // Markup is searched in two places per class: its direct markup list, then the
            // elements returned by ModelUtilities.getMarkupElements.
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                if (activeObjectClass.getMarkups().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
                // This is reached only when the direct markup list had no included entry.
                if (ModelUtilities.getMarkupElements(activeObjectClass, true).stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    CONTROLS(fi.enf, "ControlsPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            // Uses the same merged class-and-experiment scan as PRESENTATION, testing only the
            // controls list.
            Collection<Object> elements = new ArrayList<Object>();
            elements.addAll(model.getActiveObjectClasses());
            elements.addAll(model.getExperiments());
    
            for (Object element : elements) {
                if (!(element instanceof OMAbstractContainerElement)) continue;
                OMAbstractContainerElement container = (OMAbstractContainerElement) element;
                if (container.isExcludeFromBuild()) continue;
                
                if (container.getControls().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    ANALYSIS(fi.e, "DataSet_edit.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            // Same merged scan, testing the analysis data elements of each container.
            Collection<Object> elements = new ArrayList<Object>();
            elements.addAll(model.getActiveObjectClasses());
            elements.addAll(model.getExperiments());
            
            for (Object element : elements) {
                if (!(element instanceof OMAbstractContainerElement)) continue;
                OMAbstractContainerElement container = (OMAbstractContainerElement) element;
                if (container.isExcludeFromBuild()) continue;
                
                if (container.getAnalysisDataElements().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    CHARTS(fi.eie, "AnalysisPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            // Same merged scan, testing the charts of each container.
            Collection<Object> elements = new ArrayList<Object>();
            elements.addAll(model.getActiveObjectClasses());
            elements.addAll(model.getExperiments());
            
            for (Object element : elements) {
                if (!(element instanceof OMAbstractContainerElement)) continue;
                OMAbstractContainerElement container = (OMAbstractContainerElement) element;
                if (container.isExcludeFromBuild()) continue;
                
                if (container.getCharts().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    STATECHARTS(fi.hd, "StatechartPalette_view.png") {
        @Override
        public boolean isInModel(OMModel model) {
            // Only active object classes are searched; experiments do not contribute statecharts
            // here.
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                if (activeObjectClass.getStateChartElements().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    ACTIONCHARTS(fi.i, "ActionPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            // Only active object classes are searched for action chart elements.
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                if (activeObjectClass.getActionChartElements().stream().anyMatch(e -> !e.isExcludeFromBuild())) {
                    return true;
                }
            }
            return false;
        }
    },
    /**
     * The display name comes from ReportMessages rather than from the same source as the other
     * constants.
     */
    PROCESS_FLOWCHARTS(ReportMessages.processFlowcharts, "source16.png") {
        @Override
        public boolean isInModel(OMModel model) {
            // Finds process flowcharts by looking at embedded objects whose referenced class is
            // either a flowchart block or comes from a library package.
            for (OMActiveObjectClass activeObjectClass : model.getActiveObjectClasses()) {
                if (activeObjectClass.isExcludeFromBuild()) {
                    continue;
                }
                for (OMEmbeddedObject embeddedObject : activeObjectClass.getEmbeddedObjects()) {
                    if (embeddedObject.isExcludeFromBuild()) continue;
                    // Unresolved references are skipped before getElement is called, so only
                    // resolved references reach the cast below.
                    if (!embeddedObject.getAocReference().isResolved()) continue;
                    // The cast requires the resolved element of an embedded object reference to be
                    // an OMActiveObjectClass.
                    OMActiveObjectClass embeddedAoc = (OMActiveObjectClass)embeddedObject.getAocReference().getElement();
                    // Both conditions are checked on the reference; a match on the package name
                    // alone is enough, even if the class is not a flowchart block.
                    if (embeddedAoc.isFlowchartBlock() || ModelUtilities.LIBRARY_PACKAGES.contains(embeddedObject.getAocReference().getPackageName())) {
                        return true;
                    }
                }
            }
            return false;
        }
    },
    CONNECTIVITY(fi.g, "ConnectivityPalette_view.gif") {
        @Override
        public boolean isInModel(OMModel model) {
            Collection<Object> elements = new ArrayList<Object>();
            elements.addAll(model.getActiveObjectClasses());
            elements.addAll(model.getExperiments());

            for (Object element : elements) {
                if (!(element instanceof OMAbstractContainerElement)) continue;
                OMAbstractContainerElement container = (OMAbstractContainerElement) element;
                if (container.isExcludeFromBuild()) continue;

                // Any included database, text file or Excel file in an included class or
                // experiment marks the category as present.
                if (container.getDatabases().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || container.getTextFiles().stream().anyMatch(e -> !e.isExcludeFromBuild())
                        || container.getExcelFiles().stream().anyMatch(e -> !e.isExcludeFromBuild()))
                {
                    return true;
                }
            }
            return false;
        }
    };
    
    /**
     * Display text returned by toString and matched by getElement.
     */
    private final String name;
    /**
     * A file name only, resolved under icons/eview16/ by getImage.
     */
    private final String imageFileName;
    
    /**
     * Each constant supplies its own body; it returns false when nothing relevant and included is
     * found.
     */
    public abstract boolean isInModel(OMModel model);
    
    ReportElementCategoryEnum(String name, String imageFileName) {
        this.name = name;
        this.imageFileName = imageFileName;
    }
    
    /**
     * getElement relies on this value. If two constants shared a name, the one declared first
     * would win.
     */
    @Override
    public String toString() {
        return name;
    }
    
    public Image getImage() {
        // Looks up the icon in this plugin's bundle. The lookup fails if ReportPlugin has not been
        // started, because getDefault then returns null.
        final ImageDescriptor descriptor = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/eview16/" + imageFileName);
        // A missing icon yields null rather than an exception, so callers must handle a null
        // image.
        if (descriptor == null) return null;
        // Each call creates a new SWT Image. The caller owns it and must dispose it.
        return descriptor.createImage();
    }
    
    /**
     * Reverse of toString: a linear, case-sensitive exact match over values(). Returns null when
     * nothing matches, including when name is null.
     */
    public static ReportElementCategoryEnum getElement(String name) {
        for (ReportElementCategoryEnum element : values()) {
            if (element.toString().equals(name)) {
                return element;
            }
        }
        return null;
    }
}
