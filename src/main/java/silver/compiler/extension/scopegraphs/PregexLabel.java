/*
 * Defines the regex node that matches a single scope-graph label, holding one child of type
 * Label<i> and typed as Regex<i>. Attribute definitions are static Lazy tables shared by all
 * instances, and initProductionAttributeDefinitions must run to fill the synthesized slots before
 * the getters return anything but null. The label child is stored lazily and cached once forced.
 * Prodleton rebuilds the node from an AST or a child array, and Factory builds it when the
 * production is called as a function. The synthesized rules give a one-label regex its derivative,
 * nullability, first set and simplified form.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Instances differ only in their label child; every attribute table is static, so all nodes of
 * this production share one set of rules.
 */
public final class PregexLabel extends NRegex {
	public static final int i_label = 0;
	public static final String[] childNames = { "label" };
	public static final String[] childTypes = { null };

	/**
	 * Every per-local array below is sized by this count, so they stay in step with the numbering
	 * in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexLabel;
	public static final String[] occurs_local = new String[PregexLabel.num_local_attrs];
	/**
	 * Indexed by the Regex attribute numbers from Init; slots this production does not define stay
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PregexLabel.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PregexLabel.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PregexLabel.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PregexLabel.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PregexLabel.num_local_attrs];

	/**
	 * The single -1 entry is the value for the label child, the only child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PregexLabel.num_local_attrs];

	static {
		// The label child's inherited-attribute slots are sized by Label's inherited count, not
		// Regex's, because the child is a Label.
		PregexLabel.childInheritedAttributes[0] = new Lazy[NLabel.num_inh_attrs];
		
	}

	/**
	 * Holds either an unevaluated thunk or, after getChild_label runs, the forced NLabel itself.
	 */
	private Object child_label;

	/**
	 * The other three constructors all delegate here, filling in false for isUniqueInvocation and
	 * null for origin where those are left out.
	 */
	public PregexLabel(final NOriginInfo origin, final boolean isUniqueInvocation, final Object label) {
		super(isUniqueInvocation);

		this.child_label = label;
	}

	public PregexLabel(final NOriginInfo origin, final Object label) {
		this(origin, false, label);
	}

	public PregexLabel(final boolean isUniqueInvocation, final Object label) {
		this(null, isUniqueInvocation, label);
	}
	
	public PregexLabel(final Object label) {
		this(null, label);
	}

	/**
	 * Forces the child and writes the result back into the field, so later calls and getChildLazy
	 * see the evaluated node instead of re-evaluating.
	 */
	public final NLabel getChild_label() {
		final NLabel result = (NLabel)Util.demand(this.child_label);
		this.child_label = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array returns this node unchanged and any other
	 * array must be empty; the copy reuses the child as stored, forced or not.
	 */
	@Override
	public final PregexLabel updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null)
			return this;
		assert annos.length == 0;
		
		return new PregexLabel(this.child_label);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "label";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_label();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_label;
			default: return null;
		}
	}

	/**
	 * No child or local has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
		
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the child's undecorated form taken lazily from the decorated context,
	 * so the child is not forced here.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PregexLabel(context.childUndecoratedLazy(i_label));	
	}
	
	/**
	 * Because this is false, evalForward is not expected to be reached and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexLabel erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PregexLabel.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PregexLabel.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PregexLabel.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PregexLabel.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PregexLabel.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:regexLabel";
	}

	/**
	 * Computes the node's type from its child's runtime type, so the child is forced.
	 */
	@Override
	public final TypeRep getType() {
		// The same fresh variable appears in Label<v> and Regex<v>, so unifying with the child
		// binds the result's parameter; a child of type Label<X> gives Regex<X>.
		final VarTypeRep freshType = new VarTypeRep();
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), freshType), Reflection.getType(this.getChild_label()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'label' of production 'silver:compiler:extension:scopegraphs:regexLabel'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshType);
	}

	/**
	 * Runtime type info for this production: its name, the nonterminal it builds, its signature
	 * and the child metadata shared with the outer class.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PregexLabel> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:scopegraphs:regexLabel";
		}

		@Override
		public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Label<i>)";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PregexLabel.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PregexLabel.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PregexLabel.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PregexLabel.childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from an AST, checking in order the result type, the child count and the
		 * annotation names before reifying the child.
		 */
		@Override
		public PregexLabel reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final VarTypeRep freshType = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshType);
			// Unifying first binds freshType to the requested type's parameter, so the child below
			// is reified as the matching Label type; asking for Regex<X> makes the child be read
			// as Label<X>.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexLabel AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexLabel expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any annotation name at all makes the arrays differ and
			// raises an error.
			final String[] expectedAnnotationNames = {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexLabel expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object label = null;
			try {
				label = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), freshType), childASTs[PregexLabel.i_label]);
			} catch(final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 1
				// and the child index.
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexLabel", "label", 1, PregexLabel.i_label, e);
			}
			
			return new PregexLabel(label);
		}

		/**
		 * Takes the label from position 0 of the children array; the annotation array is not read.
		 */
		@Override
		public PregexLabel constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object label = children[counter];
			counter += 1;
			
			counter = 0;
			return new PregexLabel(label);
		}
	}

	@Override
	public RTTIManager.Prodleton<PregexLabel> getProdleton() {
		return PregexLabel.prodleton;
	}

	public static final RTTIManager.Prodleton<PregexLabel> prodleton = new PregexLabel.Prodleton();

	/**
	 * Lets the production be called as a function of one positional argument and no named ones.
	 */
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshType = new VarTypeRep();
			// Builds the function type Label<v> -> Regex<v> with one shared fresh variable,
			// matching the signature in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), freshType)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshType));
		}

		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory always pass false for isUniqueInvocation.
			return new PregexLabel(false, children[PregexLabel.i_label]);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexLabel";
		}
	}

	public static final NodeFactory<NRegex> factory = new PregexLabel.Factory();

	/**
	 * Fills the shared synthesized-attribute table; until this runs, getSynthesized returns null
	 * for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Every hasEps rule here returns PregexEmpty.singleton, whatever the label.
		PregexLabel.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PregexEmpty.singleton;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 62, 2, 62, 28, 1515, 1541);
			}
		};
		// The result is a one-argument function object rather than a regex, and it captures this
		// node's decorated context.
		PregexLabel.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new NodeFactory<NRegex>() {

					@Override
					public final NRegex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Decorates the argument label under this node's context with no inherited
						// attributes and compares its name text to this node's label name; child
						// LEX with argument LEX yields PregexEpsilon.singleton, while argument VAR
						// yields PregexEmpty.singleton.
						return ((StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label)).toString().equals(((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label)).toString()) ? PregexEpsilon.singleton : PregexEmpty.singleton;
					}

					@Override
					public final TypeRep getType() {
						final VarTypeRep freshType = new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new BaseTypeRep("b40649"))), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new BaseTypeRep("b40649")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:63:14";
					}
				};
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 63, 2, 64, 68, 1544, 1665);
			}
		};
		// One label has nothing to simplify, so the undecorated node itself is returned.
		PregexLabel.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NRegex)context.undecorate();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 65, 2, 65, 22, 1668, 1688);
			}
		};
		// A single label always consumes exactly one step, so it never matches the empty path and
		// the value is false.
		PregexLabel.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 66, 2, 66, 23, 1691, 1712);
			}
		};
		// The first set is a one-element list holding the label child in undecorated form, wrapped
		// in a thunk so it stays lazy.
		PregexLabel.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(PregexLabel.i_label)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 67, 2, 67, 23, 1715, 1736);
			}
		};
		
	}
}
