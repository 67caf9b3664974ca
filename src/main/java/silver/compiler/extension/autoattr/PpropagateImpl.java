/*
 * Defines a compiler syntax node that stands for a production statement built from a Boolean flag,
 * a decorated qualified name and an inner production statement, and that has no equations of its
 * own but forwards to the inner statement. Children are passed in as values or unevaluated thunks;
 * each getter forces its child once and caches the result in the same field. Forwarding ties the
 * pieces together: getChildDecSite says the inner statement is decorated at the forward, and
 * evalForward wraps that decorated child as the forward. Prodleton rebuilds nodes from reflected
 * ASTs after checking type, arity and annotations, while Factory and constructDirect build them
 * from plain arrays.
 */
package silver.compiler.extension.autoattr;

import common.ConsCell;
import common.Lazy;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateImpl extends NProductionStmt {
	/**
	 * These indices follow the order of childNames and of the switch cases in getChild,
	 * getChildLazy and isChildDecorable, so all of them must change together.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final int i_impl = 2;
	public static final String[] childNames = { "includeShared", "attr", "impl" };
	/**
	 * Only the impl child records a type name here; the Boolean and decorated QName slots are
	 * null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:ProductionStmt" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateImpl;
        public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * The static block below fills only slots 1 and 2, so slot 0 for the Boolean child stays null;
	 * the table is shared by every instance.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	
	static {
		childInheritedAttributes[i_attr] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_impl] = new common.Lazy[NProductionStmt.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
        public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
        public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
        public static final boolean[] localIsForward = new boolean[num_local_attrs];
        /**
         * Each of the three children gets -1.
         */
        public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final common.RTTIManager.Prodleton<PpropagateImpl> prodleton = new Prodleton();
	/**
	 * Each child argument may be a finished value or a thunk; nothing is forced here, so
	 * construction never evaluates a child.
	 */
	public PpropagateImpl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		super(origin, isUniqueInvocation);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
		this.child_impl = c_impl;
	}
	/**
	 * Shorter constructors fill in a null origin and false for isUniqueInvocation.
	 */
	public PpropagateImpl(final NOriginInfo origin, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(origin, false, c_includeShared, c_attr, c_impl);
	}
	public PpropagateImpl(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(null, isUniqueInvocation, c_includeShared, c_attr, c_impl);
	}
	public PpropagateImpl(final Object c_includeShared, final Object c_attr, final Object c_impl) {
		this(null, c_includeShared, c_attr, c_impl);
	}
	private Object child_includeShared;
	public final Boolean getChild_includeShared() {
		// demand forces a thunk if needed; writing the result back means later calls and
		// getChildLazy see the forced value.
		Boolean result = common.Util.<Boolean>demand(this.child_includeShared);
		this.child_includeShared = result;
		return result;
	}
	private Object child_attr;
	public final common.DecoratedNode getChild_attr() {
		common.DecoratedNode result = common.Util.<common.DecoratedNode>demand(this.child_attr);
		this.child_attr = result;
		return result;
	}
	private Object child_impl;
	public final NProductionStmt getChild_impl() {
		NProductionStmt result = common.Util.<NProductionStmt>demand(this.child_impl);
		this.child_impl = result;
		return result;
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		// Only the Boolean at index 0 is not decorable; unknown indices also answer false.
		switch(i) {
			case 0:  return false;
			case 1:  return true;
			case 2:  return true;
			default:  return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case 0:  return this.getChild_includeShared();
			case 1:  return this.getChild_attr();
			case 2:  return this.getChild_impl();
			default:  return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		// Returns the raw field, which is a thunk until the matching getter has run and the forced
		// value afterwards.
		switch (index) {
			case 0:  return this.child_includeShared;
			case 1:  return this.child_attr;
			case 2:  return this.child_impl;
			default:  return null;
		}
	}
	// The impl child is decorated at the forward.
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			// Index 2 gets a site that yields the forward of whatever decorated context it is
			// given; all other indices return null.
			case 2:  return context -> context.forward();
			default:  return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:propagateImpl";
	}
	@Override
	public final NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo origin;
		// A non-null redex yields origin info that also records the redex; the notes are passed to
		// both of its note slots.
		if(redex != null) {
			origin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origin = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only impl is duplicated, recursively and with no redex, which forces its thunk;
		// includeShared and attr are handed over in their current raw form and so are shared with
		// the copy.
		return new PpropagateImpl(origin, this.isUnique, this.child_includeShared, this.child_attr, this.getChild_impl().duplicate(null, notes));
	}
	@Override
	public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, nothing is forced or copied: all three raw children go to the new node
		// with the new origin.
		return new PpropagateImpl(oi, this.isUnique, this.child_includeShared, this.child_attr, this.child_impl);
	}
	public Lazy getSynthesized(final int key) {
		// These accessors read the static tables through this, so every instance returns the same
		// arrays.
		return this.synthesizedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	public Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}
	public Lazy getLocalDecSite(final int index) {
		return this.localDecSites[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
            return this.localIsForward[key];
        }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * The body is empty, so this class adds no attribute equations to the tables above.
	 */
	final static void initProductionAttributeDefinitions()  {
        }
	@Override
	public final common.RTTIManager.Prodleton<PpropagateImpl> getProdleton() {
		return PpropagateImpl.prodleton;
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateImpl> {
		@Override
		public final PpropagateImpl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.BaseTypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// For example, asking for an Expr from this AST fails here, because the production
			// always yields a ProductionStmt.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateImpl AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateImpl expected 3 child(ren)" + ", but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes Arrays.equals fail
			// and raises an error.
			final String[] expectedAnnotationNames = new String[] {  };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateImpl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_includeShared;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count 3 and the child's index.
				c_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "includeShared", 3, 0, e);
			}
			final Object c_attr;
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "attr", 3, 1, e);
			}
			final Object c_impl;
			try {
				c_impl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateImpl", "impl", 3, 2, e);
			}
			// The new node's origin points back to the source AST and is marked as set from
			// reification.
			return new PpropagateImpl(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr, c_impl);
		}
		@Override
		public final PpropagateImpl constructDirect(final Object[] components, final Object[] annotations) {
			// Components are read positionally as 0, 1, 2 with no length check, so an array
			// shorter than three throws; annotations are not read.
			int currentIndex = 0;
			final Object c_includeShared;
			c_includeShared = components[currentIndex];
			++currentIndex;
			final Object c_attr;
			c_attr = components[currentIndex];
			++currentIndex;
			final Object c_impl;
			c_impl = components[currentIndex];
			++currentIndex;
			currentIndex = 0;
			// The three-argument constructor leaves the origin null and isUniqueInvocation false.
			return new PpropagateImpl(c_includeShared, c_attr, c_impl);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:autoattr:propagateImpl";
		}
		public final common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {} silver:compiler:definition:core:ProductionStmt)";
		}
		public final int getChildCount() {
                    return 3;
                }
		public final int getAnnoCount() {
		    return 0;
                }
		public final String[] getOccursInh() {
                    return occurs_inh;
                }
		public final String[] getChildNames() {
                    return childNames;
                }
		public final String[] getChildTypes() {
                    return childTypes;
                }
		public final common.Lazy[][] getChildInheritedAttributes() {
                    return childInheritedAttributes;
                }
	}
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
        public static final class Factory extends common.NodeFactory<NProductionStmt> {
            public final String toString() {
                return "silver:compiler:extension:autoattr:propagateImpl";
            }
            public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    // Unlike constructDirect, factory calls get an origin from the supplied
                    // context and are marked as unique invocations.
                    return new PpropagateImpl(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
            }
            public final common.AppTypeRep getType() {
                    // The type is built as a curried application: a three-argument function type
                    // with no annotations applied to Boolean, then Decorated QName, then
                    // ProductionStmt, giving ProductionStmt.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {  }), new common.BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
            }
	}
    @Override
    public boolean hasForward() {
        // Always true, so the runtime always asks evalForward for this node's meaning.
        return true;
    }
    // Forwards to the decorated impl child.
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
        // childDecorated(2) gives the impl child already decorated at this forward, as set by
        // getChildDecSite; it is wrapped with a fresh construction origin from this node, then
        // marked as a forwarding copy tagged with this node and the source location string.
        return (common.Node)(new NProductionStmt.DecorationSiteWrapper(
            (new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
            context.childDecorated(2)))
            .duplicateForForwarding(context.getNode(), "Propagate.sv:159:14");
    }
    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // The undecorated form is taken from the context's forward parent rather than from this
        // node's own children.
        return context.getForwardParent().undecorate();
    }
}
