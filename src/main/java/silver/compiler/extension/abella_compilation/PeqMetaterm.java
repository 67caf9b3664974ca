/*
 * Represents an equation metaterm with two Term children, t1 and t2. Its unparse is t1's unparse,
 * then " = ", then t2's unparse, and its isAtomic attribute is true. Children are stored as
 * passed, and each getter writes Util.demand's result back into the field before casting.
 * Attribute definitions live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills them. That method must run before a node is asked for
 * unparse or isAtomic, or getSynthesized returns null. Nodes come from the constructors, the
 * Factory, or reify, which first checks the expected type, the child count and the annotations.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PeqMetaterm extends NMetaterm {
	/**
	 * Child slot indices used by getChild, getChildLazy, childInheritedAttributes and the
	 * attribute thunks; t1 is 0 and t2 is 1, matching the order of the constructor arguments and
	 * of childASTs in reify.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final Class<?> [] childTypes = { NTerm.class, NTerm.class };
	/**
	 * Sizes both occurs_local and the local attribute tables, so all three stay in step with
	 * Init's count for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_eqMetaterm;
	public static final String [] occurs_local = new String [num_local_attrs];
	/* Forward Inherited Attributes */
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/* Synthesized Attributes */
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child; the static block below gives each row its length.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
	/* Local Attributes */
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	/* Local Inherited Attributes */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds the child exactly as passed, possibly not yet demanded, until a getter replaces it
	 * with Util.demand's result.
	 */
	private Object child_t1;
	private Object child_t2;

	static {
		// Each child is a Term, so its row gets one slot per Term inherited attribute; every slot
		// starts null.
		childInheritedAttributes[i_t1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NTerm.num_inh_attrs];
	}
	
	/**
	 * The origin argument is accepted but not stored, so both constructors build the same node.
	 */
	public PeqMetaterm(final NOriginInfo origin, Object c_t1, Object c_t2) {
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
	}
	public PeqMetaterm(Object c_t1, Object c_t2) {
		this(null, c_t1, c_t2);
	}

	/**
	 * The demanded value is written back so later reads see it; a ClassCastException follows if it
	 * is not an NTerm.
	 */
	public final NTerm getChild_t1() {
		child_t1 = Util.demand(child_t1);
		return (NTerm)child_t1;
	}

	public final NTerm getChild_t2() {
		child_t2 = Util.demand(child_t2);
		return (NTerm)child_t2;
	}

	/**
	 * Demands the requested child; an index other than 0 or 1 gives null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_t1 : return getChild_t1();
			case i_t2 : return getChild_t2();
			default: return null;
		}
	}
	/**
	 * Returns the raw stored child without demanding it, so it may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_t1 : return child_t1;
			case i_t2 : return child_t2;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Gives null for any attribute this production does not define, or for any attribute before
	 * the definitions are installed.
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
		// Returning false means the runtime should not call evalForward, which only throws.
		return false;
    }
    
    public Node evalForward(final DecoratedNode context) {
    	 throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:eqMetaterm erroneously claimed to forward");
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
    	return "silver:compiler:extension:abella_compilation:eqMetaterm";
    }
    
    /**
     * Demands both children and checks that each one's runtime type unifies with Term. A failed
     * check is wrapped in a TraceException naming the child. If both pass, the result is the fixed
     * Metaterm type.
     */
    public final TypeRep getType() {
        try {
            if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), Reflection.getType(getChild_t1())))
              throw new SilverInternalError("Unification failed.");
        } catch(SilverException e) {
            throw new TraceException("While constructing type of child \'t1\' of production \'silver:compiler:extension:abella_compilation:eqMetaterm\'", e);
        }
        try {
            if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), Reflection.getType(getChild_t2())))
              throw new SilverInternalError("Unification failed.");
        } catch(SilverException e) {
            throw new TraceException("While constructing type of child \'t2\' of production \'silver:compiler:extension:abella_compilation:eqMetaterm\'", e);
        }

    	return new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
    }
    
    
    static void initProductionAttributeDefinitions() {
    	
		// The append of t1's unparse is given a Thunk for the rest, so " = " plus t2's unparse is
		// built only when needed. For example, children unparsing to "x" and "y" give "x = y".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term), new common.Thunk(new common.Thunk.Evaluable() {
					public final Object eval() {
						return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" = "), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term)}, null);
					}
				})}, null);
			}
		};
		// An equation counts as atomic whatever its children are.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		
    }

	/**
	 * Rebuilds the node from an AST. The checks run in order (result type, child count, annotation
	 * names) before either child is reified.
	 */
	public static PeqMetaterm reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
        // The caller's expected type must unify with Metaterm, or the error reports both types.
        if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError(
                "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
                " production silver:compiler:extension:abella_compilation:eqMetaterm AST.");
        }

        // Exactly two child ASTs are accepted; for example, 3 gives "expected 2 child(ren), but
        // got 3."
        if (childASTs.length != 2) {
            throw new SilverError(
                "Production silver:compiler:extension:abella_compilation:eqMetaterm expected 2 child(ren), but got " +
                childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = new String[0];
        // The expected list is empty, so any annotation name at all makes Arrays.equals fail and
        // raises the error.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError(
                "Production silver:compiler:extension:abella_compilation:eqMetaterm expected " +
                Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        final Object c_t1;
        final Object c_t2;
        try {
            // Each child is reified as a Term. A failure is rethrown with the child's name, the
            // total count 2 and its index (0 for t1, 1 for t2).
            c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]);
        } catch(SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:eqMetaterm", "t1", 2, 0, e);
        }
        try {
            c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[1]);
        } catch(SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:eqMetaterm", "t2", 2, 1, e);
        }
        return new PeqMetaterm(c_t1, c_t2);
    }
	
	public static final class Factory extends NodeFactory<NMetaterm> {
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through undemanded, in the order t1, t2.
			return new PeqMetaterm(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Nests AppTypeRep over a two-parameter FunctionTypeRep with no named parameters,
			// applying Term, then Term, then the Metaterm result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:eqMetaterm";
		}
	}
	public static final NodeFactory<NMetaterm> factory = new Factory();
	
}
