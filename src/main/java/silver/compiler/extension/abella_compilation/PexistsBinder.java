/*
 * Represents a binder with no children whose unparse is the text "exists". It has no forward. Its
 * attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills unparse. reify accepts only an AST that is expected to be a Binder and has zero children
 * and zero annotations. The Factory and the no-argument constructor build the same childless node.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexistsBinder extends NBinder {
	/**
	 * Empty because this production has no children.
	 */
	public static final Class<?> [] childTypes = { };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_existsBinder;
	public static final String [] occurs_local = new String [num_local_attrs];
	/* Forward Inherited Attributes */
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/* Synthesized Attributes */
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The zero-length outer array means getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[0][];
	/* Local Attributes */
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	/* Local Inherited Attributes */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * The origin argument is discarded, so both constructors give identical nodes.
	 */
	public PexistsBinder(final NOriginInfo origin) {
	}
	public PexistsBinder() {
		this(null);
	}

	/**
	 * With no children, every index falls to the default branch and gives null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		// Must agree with the empty childTypes and with reify's check for 0 child ASTs.
		return 0;
	}
	
	/**
	 * Gives null until initProductionAttributeDefinitions has stored unparse, and for any
	 * attribute this production does not define.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
 	/* is forwarding? */
    public boolean hasForward() {
		// Returning false means evalForward is not expected to be called; it only throws.
		return false;
    }
    
    public Node evalForward(final DecoratedNode context) {
    	 throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:existsBinder erroneously claimed to forward");
    }

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
    public String getName() {
    	return "silver:compiler:extension:abella_compilation:existsBinder";
    }
    
    /**
     * Having no children to check, it returns the Binder type directly.
     */
    public final TypeRep getType() {
    	return new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");
    }
    
    
    static void initProductionAttributeDefinitions() {
    	
		// The unparse is the fixed text "exists", whatever the context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("exists");
			}
		};
		
    }

	/**
	 * Validates the AST shape, then builds a fresh node; there are no child ASTs to reify.
	 */
	public static PexistsBinder reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");
        // The caller's expected type must unify with Binder, or the error reports both types.
        if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError(
                "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
                " production silver:compiler:extension:abella_compilation:existsBinder AST.");
        }

        // Any child AST is rejected; for example, one child gives "expected 0 child(ren), but got
        // 1."
        if (childASTs.length != 0) {
            throw new SilverError(
                "Production silver:compiler:extension:abella_compilation:existsBinder expected 0 child(ren), but got " +
                childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = new String[0];
        // With an empty expected list, any annotation name makes the comparison fail.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError(
                "Production silver:compiler:extension:abella_compilation:existsBinder expected " +
                Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        return new PexistsBinder();
    }
	
	/**
	 * The static factory instance, of the nested Factory class below.
	 */
	public static final NodeFactory<NBinder> factory = new Factory();
	public static final class Factory extends NodeFactory<NBinder> {
		public final NBinder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Returns a new childless node; it takes nothing from children or annotations, since
			// there are no children.
			return new PexistsBinder();
		}
		public final AppTypeRep getType() {
			// A zero-parameter function type applied to Binder, its result.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:existsBinder";
		}
	}
	
}
