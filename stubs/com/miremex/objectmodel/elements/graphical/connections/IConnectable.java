// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.connections;

/** An element that a connection can start or end at. */
public interface IConnectable {
}
