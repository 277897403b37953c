package com.veltania.Util.CORBA.IntRep;

import org.omg.CORBA.Contained;
import org.omg.CORBA.Container;
import org.omg.CORBA.ContainerHelper;
import org.omg.CORBA.DefinitionKind;
import org.omg.CORBA.IRObject;

/**
 * One object of an Interface Repository. Its kind and name are asked once and kept.
 */
public class IRComponent
{
    private IRObject object_;
    private DefinitionKind kind_;
    private String name_;

    public IRComponent(IRObject object)
    {
        object_ = object;
    }

    public synchronized DefinitionKind getKind()
    {
        if (kind_ == null) {
            kind_ = object_.def_kind();
        }

        return kind_;
    }

    /**
     * Returns true if the object is a CORBA::Container, one that holds other definitions.
     */
    public boolean isContainer()
    {
        switch (getKind().value()) {
        case DefinitionKind._dk_Repository:
        case DefinitionKind._dk_Module:
        case DefinitionKind._dk_Interface:
        case DefinitionKind._dk_AbstractInterface:
        case DefinitionKind._dk_LocalInterface:
        case DefinitionKind._dk_Struct:
        case DefinitionKind._dk_Union:
        case DefinitionKind._dk_Exception:
        case DefinitionKind._dk_Value:
        case DefinitionKind._dk_Component:
        case DefinitionKind._dk_Home:
        case DefinitionKind._dk_Event:
            return true;
        default:
            return false;
        }
    }

    /**
     * Returns the repository id, or "" for the repository itself.
     */
    public String getID()
    {
        return object_ instanceof Contained ? ((Contained) object_).id() : "";
    }

    /**
     * Returns the simple name, or "" for the repository itself.
     */
    public synchronized String getName()
    {
        if (name_ == null) {
            name_ = object_ instanceof Contained ? ((Contained) object_).name() : "";
        }

        return name_;
    }

    /**
     * Returns the definitions directly inside this container.
     */
    public IRComponent[] getContents()
    {
        Container container = object_ instanceof Container ?
            (Container) object_ : ContainerHelper.narrow(object_);
        Contained[] contents = container.contents(DefinitionKind.dk_all, true);

        IRComponent[] components = new IRComponent[contents.length];
        for (int ii = 0; ii < contents.length; ii++) {
            components[ii] = new IRComponent(contents[ii]);
        }

        return components;
    }
}
