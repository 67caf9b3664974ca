/*
 * Represents a constraint position tied to a class member: a node with a class-name child, a
 * type-variable-list child and a sourceGrammar annotation. Children may be held unevaluated and
 * are forced on first access through the typed getters, which cache the forced value back into the
 * field. initProductionAttributeDefinitions fills the static attribute tables that all instances
 * share: one local source-location value and several synthesized attributes built from the
 * children, that annotation and that location. Until it runs, those table slots stay null, so it
 * must run before any attribute is demanded. Prodleton rebuilds a node from an AST after checking
 * its shape, and Factory builds one from positional argument arrays.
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
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinstContext;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

/**
 * Node for one production of the ConstraintPosition nonterminal; every per-production attribute
 * table below is static, so all instances read the same definitions.
 */
public final class PclassMemberPos extends NConstraintPosition  {
	/**
	 * Child indices used by getChild, getChildLazy and getNameOfChild; they must stay in step with
	 * the order of childNames and the switch cases.
	 */
	public static final int i_className = 0;
	public static final int i_tvs = 1;
	public static final String[] childNames = {"className", "tvs"};
	public static final String[] childTypes = {null, null};
	/**
	 * Size of every local-attribute table below, taken from the shared Init counter; each local
	 * key used by this production must be below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classMemberPos;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute keys of ConstraintPosition; slots are filled by
	 * initProductionAttributeDefinitions, and keys it does not assign stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One entry per child, so its length of 2 must match getNumberOfChildren and the child count
	 * checked in reify.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the forced String or a lazy value; read it only through getChild_className
	 * unless the unforced form is wanted, as in getChildLazy.
	 */
	private Object child_className; // String
	private Object child_tvs; // [silver:compiler:definition:type:TyVar]
	/**
	 * Main constructor, to which all three shorter constructors delegate; it stores both children
	 * exactly as given, without forcing them.
	 */
	public PclassMemberPos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object className, final Object tvs, final Object sourceGrammar) {
		super(origin, sourceGrammar);
		child_className = className;
		child_tvs = tvs;
	}
	/**
	 * Shorthand that passes false for isUniqueInvocation.
	 */
	public PclassMemberPos(final NOriginInfo origin, final Object className, final Object tvs, final Object sourceGrammar) {
		this(origin, false, className, tvs, sourceGrammar);
	}
	/**
	 * Shorthand with a null origin.
	 */
	public PclassMemberPos(final boolean isUniqueInvocation, final Object className, final Object tvs, final Object sourceGrammar) {
		this(null, isUniqueInvocation, className, tvs, sourceGrammar);
	}
	/**
	 * Shorthand with a null origin and isUniqueInvocation false.
	 */
	public PclassMemberPos(final Object className, final Object tvs, final Object sourceGrammar) {
		this(null, className, tvs, sourceGrammar);
	}
	/**
	 * Get the value of the className attribute.
	 * All access to className value should go through this method, in case it is a forward or NThunk.
	 * @return value of the className attribute
	 */
	public final StringCatter getChild_className() {
		// Util.demand forces a pending value; writing the result back means later calls skip
		// evaluation and return the same object.
		StringCatter result = (StringCatter)Util.demand(child_className);
		child_className = result;
		return result;
	}
	/**
	 * Get the value of the tvs attribute.
	 * All access to tvs value should go through this method, in case it is a forward or NThunk.
	 * @return value of the tvs attribute
	 */
	public final ConsCell getChild_tvs() {
		// Same force-and-cache pattern as getChild_className, cast to the list cell type.
		ConsCell result = (ConsCell)Util.demand(child_tvs);
		child_tvs = result;
		return result;
	}
	/**
	 * Rebuilds the node with only the annotation changed, passing the children through unforced; a
	 * null array returns this same node.
	 */
	public final PclassMemberPos updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		// Exactly one annotation slot exists; a null entry keeps the current sourceGrammar, so
		// annos = {null} yields a copy with the old grammar and annos = {g} yields a copy with g.
		assert(annos.length == 1);
		return new PclassMemberPos(origin, child_className, child_tvs, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Index 0 gives "className", 1 gives "tvs", and any other index gives null instead of
	 * throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "className";
			case 1: return "tvs";
			default: return null;
		}
	}
	/**
	 * Neither child is decorable, and out-of-range indices also answer false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored value as
	 * is.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_className();
			case 1: return getChild_tvs();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_className;
			case 1: return child_tvs;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * These lookups index the static tables directly; an out-of-range key throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:type:syntax:classMemberPos";
	}
	/**
	 * Copies the node with an origin record pointing back at this node; when a redex is given the
	 * record also carries it, otherwise a plain origin record is used.
	 */
	public NConstraintPosition duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy keeps this node's uniqueness flag, unforced children and sourceGrammar, so
		// duplicating never evaluates a child.
		return new PclassMemberPos(o, this.isUnique, child_className, child_tvs, anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Same children and annotation as this node, with only the origin replaced by oi.
	 */
	public NConstraintPosition updateOriginInfo(NOriginInfo oi) {
		return new PclassMemberPos(oi, this.isUnique, child_className, child_tvs, anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Reports the nonterminal type, not the production, which is what reify unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
	}
	static void initProductionAttributeDefinitions() {
		// Local value holding this node's source location, reused by the four instance-declaration
		// attributes below so it is computed at most once per decorated node.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Looks up the parsed origin location of the undecorated node, with a fallback
				// when none exists; the originCtx local above is not used here.
				return PgetParsedOriginLocationOrFallback.invoke(new OriginContext(context.getNode(), null), (NConstraintPosition)context.undecorate());
			}
			public final NLocation getSourceLocation() {
				// Location in the grammar source where this definition was written, used for error
				// reporting.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(350), Integer.valueOf(2), Integer.valueOf(350), Integer.valueOf(63), Integer.valueOf(14548), Integer.valueOf(14609));
			}
		};
		// Builds a partially applied PinstConstraintDcl: the unforced tvs child goes into argument
		// position 2, then positions 0 and 1 receive the sourceGrammar and the location local.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The sourceGrammar is wrapped in a Thunk so the annotation is read only if the
				// resulting declaration actually needs it.
				return PinstConstraintDcl.factory.invokePartial(new int[] { 2 }, new Object[] { context.childAsIsLazy(1) }).invokeNamedPartial(null, new int[] { 0, 1 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos), });
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(351), Integer.valueOf(2), Integer.valueOf(351), Integer.valueOf(103), Integer.valueOf(14612), Integer.valueOf(14713));
			}
		};
		// Same construction as classInstDcl, but PoccursInstConstraintDcl takes tvs at argument
		// position 3.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PoccursInstConstraintDcl.factory.invokePartial(new int[] { 3 }, new Object[] { context.childAsIsLazy(1) }).invokeNamedPartial(null, new int[] { 0, 1 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos), });
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(352), Integer.valueOf(2), Integer.valueOf(352), Integer.valueOf(113), Integer.valueOf(14716), Integer.valueOf(14827));
			}
		};
		// Same construction, with PtypeableInstConstraintDcl taking tvs at argument position 1.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PtypeableInstConstraintDcl.factory.invokePartial(new int[] { 1 }, new Object[] { context.childAsIsLazy(1) }).invokeNamedPartial(null, new int[] { 0, 1 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos), });
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(353), Integer.valueOf(2), Integer.valueOf(353), Integer.valueOf(111), Integer.valueOf(14830), Integer.valueOf(14939));
			}
		};
		// Same construction, with PinhSubsetInstConstraintDcl taking tvs at argument position 2.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PinhSubsetInstConstraintDcl.factory.invokePartial(new int[] { 2 }, new Object[] { context.childAsIsLazy(1) }).invokeNamedPartial(null, new int[] { 0, 1 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_350_8_loc__ON__silver_compiler_definition_type_syntax_classMemberPos), });
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(116), Integer.valueOf(14942), Integer.valueOf(15056));
			}
		};
		// Wraps the unforced class-name child in just, so this production always yields a present
		// class name.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pjust(false, context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(37), Integer.valueOf(15059), Integer.valueOf(15094));
			}
		};
		// Yields just an instance context pairing the class name with an error type, since this
		// production has no instance type of its own.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each new node gets its own construction origin derived from the current node.
				return new Pjust(false, new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(359), Integer.valueOf(2), Integer.valueOf(359), Integer.valueOf(63), Integer.valueOf(15330), Integer.valueOf(15391));
			}
		};
	}
	/**
	 * Single shared runtime-type descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PclassMemberPos> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PclassMemberPos> {
		/**
		 * Rebuilds a node from an AST, validating in order: the result type, then the child count,
		 * then the exact annotation names, then each child and the annotation by reifying against
		 * its expected type.
		 */
		public PclassMemberPos reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int sourceGrammarIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
			// Fails if the caller asks for a type that does not unify with ConstraintPosition.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classMemberPos AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", };
			// Arrays.equals requires exactly one name, sourceGrammar, in that order; an empty or
			// longer name list fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:classMemberPos expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object className = null;
			Object tvs = null;
			Object sourceGrammar = null;
			try {
				// Each reification failure is rewrapped with the production name, the child name
				// and its index out of 2, so the trace shows which part of the AST was bad.
				className = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "className", 2, 0, e);
			}
			try {
				// The expected type is a list of TyVar, built as an application of the list
				// constructor.
				tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "tvs", 2, 1, e);
			}
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:classMemberPos", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// The origin records that this node came from reification of origAST under the given
			// rules.
			return new PclassMemberPos(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), className, tvs, sourceGrammar);
		}
		/**
		 * Takes children[0] and children[1] and annos[0] positionally, with no origin; arrays
		 * shorter than that throw.
		 */
		public PclassMemberPos constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object className = children[counter];
			counter = counter + 1;
			final Object tvs = children[counter];
			counter = counter + 1;
			// The counter is reset because annotations are indexed from 0 in their own array.
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter = counter + 1;
			return new PclassMemberPos(className, tvs, sourceGrammar);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
		public RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text: two children, String and a TyVar list, plus the sourceGrammar
			// annotation, producing ConstraintPosition.
			return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= String [silver:compiler:definition:type:TyVar]; sourceGrammar::String)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PclassMemberPos> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used where the production is applied as a function value, for example through
	 * partial application.
	 */
	public static final NodeFactory<NConstraintPosition> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraintPosition> {
		public final NConstraintPosition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new node gets a construction origin from the calling context and is never marked
			// unique.
			return new PclassMemberPos(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Function type of two positional arguments plus the named sourceGrammar, nested as
			// String, then TyVar list, then String, yielding ConstraintPosition.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:definition:type:syntax:classMemberPos";
		}
	}
}
