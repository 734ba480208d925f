// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.references;

/** A reference that selects a slice of an array: a dimension item, or a whole dimension. */
public interface ISliceItemReference {
}
