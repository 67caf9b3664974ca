/*
 * Defines one constructor form for a constraint position, with one child (a list of type
 * variables) and a sourceGrammar string annotation. Static tables indexed by attribute numbers
 * from Init hold this form's attribute equations, and initProductionAttributeDefinitions fills
 * them in. One local computes a location from the node's origin. Four synthesized attributes each
 * build a different instance-constraint declaration from the tvs child, the sourceGrammar
 * annotation and that location. Nodes come from the constructors, from Factory at runtime, or from
 * Prodleton, which rebuilds them from reflected ASTs after checking their shape.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

/**
 * Instances keep the tvs child either as an unevaluated value or, once forced, as the list itself.
 * The annotation is passed to the superclass constructor.
 */
public final class PglobalPos extends NConstraintPosition {



	/**
	 * Index of the only child; childNames and childTypes are laid out by it.
	 */
	public static final int i_tvs = 0;
	public static final String[] childNames = {"tvs"};
	public static final String[] childTypes = {null};

	/**
	 * Local attribute count taken from Init; it sizes every per-local array below, and Init's
	 * local indices must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_globalPos;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots stay null until initProductionAttributeDefinitions assigns them, so getSynthesized
	 * returns null for any attribute without an equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintPosition.num_syn_attrs];

	/**
	 * One row per child. No row is assigned in this class, so getChildInheritedAttributes(0)
	 * returns null unless something else fills it.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[1][];


	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed (possibly a thunk) and is overwritten with the forced
	 * list by getChild_tvs.
	 */
	private Object /*[TyVar]*/ child_tvs;

	/**
	 * isUniqueInvocation is accepted but is neither stored nor passed on here; duplicate and
	 * updateOriginInfo read isUnique from the superclass.
	 */
	public PglobalPos(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
		super(origin, a_silver_compiler_definition_env_sourceGrammar);
		this.child_tvs = c_tvs;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PglobalPos(final NOriginInfo origin, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Builds a node with no origin information.
	 */
	public PglobalPos(final boolean isUniqueInvocation, Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Shortest form: no origin and not unique, as used by constructDirect.
	 */
	public PglobalPos(Object c_tvs, Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
	}

	/**
	 * Util.demand forces the stored value and the result is written back. Later calls skip
	 * re-evaluation, and getChildLazy then returns the list rather than the thunk.
	 */
	public final ConsCell getChild_tvs() {
		ConsCell result = (ConsCell)Util.demand(child_tvs);
		this.child_tvs = result;
		return result;
	}

	/**
	 * The child is a plain list, so it is never decorated with inherited attributes.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_tvs: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child. Any index other than 0 yields null rather than an exception.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_tvs: return getChild_tvs();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers can pass it along lazily.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_tvs: return child_tvs;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}


	// count(children)
	@Override public final int getNumberOfChildren() { return 1; }

	// Synthesised Attrs
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	// Inherited Attrs
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * The key is a child index; only 0 is valid for this one-row table.
	 */
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	// Locals
	// Decorable?
	@Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	// Values
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	// Decoration site
	@Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	/**
	 * Local names in occurs_local are indexed the same way as localAttributes.
	 */
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:globalPos"; }

	/**
	 * Records this node as the origin, plus the redex and notes when a redex is given. The new
	 * node receives the same child_tvs reference, which may still be an unforced thunk.
	 */
	@Override
	public NConstraintPosition duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo implicitOrigin;
		if(redex != null) {
			implicitOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			implicitOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PglobalPos(implicitOrigin, isUnique, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	/**
	 * Keeps the child, annotation and uniqueness flag, and replaces only the origin information.
	 */
	@Override
	public NConstraintPosition updateOriginInfo(final NOriginInfo updatedOriginInfo) {
		return new PglobalPos(updatedOriginInfo, isUnique, this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"); }

	

	/**
	 * Each Lazy is written into a slot keyed by an Init index. Before this runs, getLocal and
	 * getSynthesized return null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		
	// The location local undecorates the node and hands it to PgetParsedOriginLocationOrFallback
	// under a fresh origin context. The four declarations below share this local through
	// localAsIsLazy instead of each recomputing it.
	localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos] = new Lazy() {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), (NConstraintPosition) (context.undecorate()));
				}
				// Points diagnostics at the equation's span in the grammar source.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 373, 24, 373, 62, 16083, 16121);
				}
			};
		
	// invokePartial binds the tvs child, unforced, at argument position 2. invokeNamedPartial then
	// supplies positions 0 and 1 with a thunk for sourceGrammar and the location local. The thunk
	// delays reading the annotation until the declaration actually needs it.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PinstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0, 1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									return ((NConstraintPosition) (context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar();
								}
							}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)});
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 375, 21, 375, 102, 16204, 16285);
				}
			};
		
	// The same pattern as classInstDcl, except the tvs child is bound at position 3 of
	// PoccursInstConstraintDcl's arguments.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PoccursInstConstraintDcl.factory.invokePartial(new int[]{3}, new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0, 1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									return ((NConstraintPosition) (context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar();
								}
							}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)});
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 376, 22, 376, 112, 16309, 16399);
				}
			};
		
	// Here the tvs child goes to position 1 of PtypeableInstConstraintDcl. sourceGrammar and the
	// location are then given through the returned function's positions 0 and 1.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PtypeableInstConstraintDcl.factory.invokePartial(new int[]{1}, new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0, 1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									return ((NConstraintPosition) (context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar();
								}
							}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)});
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 377, 24, 377, 110, 16425, 16511);
				}
			};
		
	// Binds tvs at position 2, like classInstDcl, but builds through PinhSubsetInstConstraintDcl.
	synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
				@Override
				public final Object eval(DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return PinhSubsetInstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(0)}).invokeNamedPartial(null, new int[]{0, 1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									return ((NConstraintPosition) (context.undecorate())).getAnno_silver_compiler_definition_env_sourceGrammar();
								}
							}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_373_8_loc__ON__silver_compiler_definition_type_syntax_globalPos)});
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 378, 25, 378, 115, 16538, 16628);
				}
			};
		
	}
	

	/**
	 * A single shared instance, returned by getProdleton on every node.
	 */
	public static final RTTIManager.Prodleton<PglobalPos> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PglobalPos> {
		public Prodleton() { }

		@Override
		public PglobalPos reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			Object c_tvs = null;

			// annotation attributes for this node
			Object a_silver_compiler_definition_env_sourceGrammar;


			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
			// For example, a resultType naming some other nonterminal does not unify with
			// ConstraintPosition, and the call fails here.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " +
			resultType.toString() +
			", but found " +
			givenType.toString() +
			" production silver:compiler:definition:type:syntax:globalPos AST.");

			// Exactly one child AST is accepted; zero or two throw.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected 1 child(ren), but got " + childASTs.length + ".");
			}


			// Arrays.equals compares length and order, so a missing annotation or an extra one is
			// rejected. This check also makes annotationASTs[0] below in range.
			if (!Arrays.equals(annotationNames, new String[] { "silver:compiler:definition:env:sourceGrammar" })) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:globalPos expected " + Util.namesToString(new String[] { "silver:compiler:definition:env:sourceGrammar" }, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			try {
				// The child is reified as a list of TyVar. A failure is rethrown with the
				// production name, the child name, the child count 1 and index 0.
				c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
			} catch (SilverException silverEx) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:globalPos", "tvs", 1, 0, silverEx);
			}

			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException silverEx) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:globalPos", "silver:compiler:definition:env:sourceGrammar", silverEx);
			}

			// The origin records the source AST and the rules, and marks the node as produced by
			// reification.
			return new PglobalPos(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_tvs, a_silver_compiler_definition_env_sourceGrammar);
		}

		@Override
		public PglobalPos constructDirect(final Object[] children, final Object[] annotations) {
			int counter;
			counter = 0;
			Object c_tvs = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annotations[counter];
			counter++;


			return new PglobalPos(c_tvs, a_silver_compiler_definition_env_sourceGrammar);
		}

		@Override
		public String getName() { return "silver:compiler:definition:type:syntax:globalPos"; }

		@Override
		public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() { return NConstraintPosition.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= [silver:compiler:definition:type:TyVar]; sourceGrammar::String)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is the superclass's table, not one defined in this class.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PglobalPos> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstraintPosition> factory = new Factory();

	/**
	 * Used for calls at runtime, such as function application on this production.
	 */
	public static final class Factory extends NodeFactory<NConstraintPosition> {
		public Factory() { }

		@Override
		public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and uniqueness is always false for nodes
			// built this way.
			return new PglobalPos(originCtx.<NConstraintPosition>makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the signature as a curried application: a function type with one positional
			// argument and one named argument, sourceGrammar. It is applied to the list-of-TyVar
			// type, then String, then the ConstraintPosition result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar" }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
		}

		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:globalPos"; }
	}

}
