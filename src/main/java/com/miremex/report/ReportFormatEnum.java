/*
 * Lists the report output formats. Each pairs a file extension with a display description, and a
 * description can be mapped back to its format.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

public enum ReportFormatEnum {
    pdf("pdf", ReportMessages.pdf),
    docx("docx", ReportMessages.docx),
    html("html", ReportMessages.html);
    
    private final String extension;
    private final String description;

    ReportFormatEnum(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    public String getExtension() {
        return extension;
    }

    public String getDescription() {
        return description;
    }
    
    /**
     * Only the argument is trimmed, so " pdf-text " matches a stored "pdf-text". A null argument
     * throws NullPointerException, and an unknown one returns null.
     */
    public static ReportFormatEnum getFormatByDescription(String description) {
        for (ReportFormatEnum format : values()) {
            if (format.getDescription().equals(description.trim())) {
                return format;
            }
        }
        return null;
    }

}
