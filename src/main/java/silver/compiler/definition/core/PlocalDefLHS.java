/*
 * Runtime node for the localDefLHS production: a DefLHS with one child q that is used as a
 * decorated QName. Attribute equations live in static tables indexed by Init constants.
 * initProductionAttributeDefinitions fills those tables, and a DecoratedNode evaluates entries on
 * demand with itself as context. The name and unparse attributes pass straight through from q.
 * typerep reads the type scheme found by looking up q, a local existingProblems flag and found
 * together decide whether an error piece is added to errors, and Prodleton and Factory build nodes
 * from an AST or from runtime arguments.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PlocalDefLHS extends  NDefLHS  {
	/**
	 * Index of q passed to childDecorated and childDecoratedLazy in the equations below; it must
	 * agree with position 0 in childNames and with the getChild switches.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = { "q" };
	public static final String[] childTypes = { null };
	/**
	 * Sizes every per-local table below, so each local attribute index from Init must stay under
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the synthesized count of the DefLHS nonterminal; slots this production never
	 * assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, because there is exactly one child; the row itself is created in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row is sized by QName's inherited count, but no equation here stores into it, so
		// every entry stays null and q's inherited attributes come from elsewhere.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}


	/**
	 * Holds either a not-yet-evaluated value or an already demanded DecoratedNode; getChild_q
	 * overwrites it with the demanded result.
	 */
	private  Object child_q;
	public final DecoratedNode getChild_q() {
		// The cast needs the demanded child to be a DecoratedNode, which matches q being declared
		// as a decorated QName.
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		// Caches the forced value so later calls skip evaluation; getChildLazy therefore returns
		// the evaluated node after the first call.
		child_q = result;
		return result;
	}


	/**
	 * Main constructor; every other constructor and the copying methods delegate here, and child_q
	 * is stored as given without being evaluated.
	 */
	public PlocalDefLHS(final NOriginInfo oi, final boolean isUniqueDecorableInit, final Object c_q) {
		super(oi, isUniqueDecorableInit);

		this.child_q = c_q;

	}

	/**
	 * No uniqueness flag given, so the node is built as not uniquely decorable.
	 */
	public PlocalDefLHS(final NOriginInfo oi, final Object c_q) {
		this(oi, false, c_q);
	}
	/**
	 * Builds with no origin information.
	 */
	public PlocalDefLHS(final boolean isUniqueDecorableInit, final Object c_q) {
		this(null, isUniqueDecorableInit, c_q);
	}
	public PlocalDefLHS(final Object c_q) {
		this(null, c_q);
	}
	/**
	 * Only index 0 exists; any other index is reported as not decorable rather than rejected.
	 */
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
			case 0: return true;
			default: return false;
		}
	}
	/**
	 * Forces q through getChild_q, whereas getChildLazy returns the stored value without
	 * evaluating it.
	 */
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case 0: return this.getChild_q();
			default: return null;
		}
	}
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case 0: return this.child_q;
			default: return null;
		}
	}
	/**
	 * Returns null for every index, so q has no decoration site of its own.
	 */
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int which) {
		return localInheritedAttributes[which];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Undecorating is delegated to the node's forward parent, so the result is whatever that
	 * parent's undecorate produces.
	 */
	public Node evalUndecorate(DecoratedNode dn) {
			return dn.getForwardParent().undecorate();
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if something calls it despite hasForward returning false; it fails loudly
	 * instead of returning a node.
	 */
	public Node evalForward(DecoratedNode dn) {
		throw new SilverInternalError("Production silver:compiler:definition:core:localDefLHS erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int which) {
		return localIsForward[which];
	}
	public boolean isLocalDecorable(final int which) {
		return localDecorable[which];
	}
	public Lazy getLocal(final int which) {
		return localAttributes[which];
	}
	public Lazy getLocalDecSite(final int which) {
		return localDecSites[which];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int which) {
		return occurs_local[which];
	}
	public final String getName() {
		return "silver:compiler:definition:core:localDefLHS";
	}

/**
 * Copies this node with new origin information that records this node as the origin, plus the
 * redex when one is given, and sets it at a new origin; the copy shares the same child_q value.
 */
public final NDefLHS duplicate(final Node redex, final ConsCell forwardRules) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, forwardRules, true, forwardRules, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, forwardRules, OriginsUtil.SET_AT_NEW_OIT);
	}

	return new PlocalDefLHS(oi, isUnique, this.child_q);
}
/**
 * Keeps the uniqueness flag and the same child_q; only the origin information changes.
 */
public final NDefLHS updateOriginInfo(final NOriginInfo oi) {
	return new PlocalDefLHS(oi, isUnique, this.child_q);
}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

  
/**
 * Stores each equation as an anonymous Lazy at its Init slot; getSynthesized and getLocal only
 * return non-null once this has run.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Passes q's own name attribute through unchanged.
	return ((DecoratedNode)context.childDecorated(PlocalDefLHS.i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(500),Integer.valueOf(13),Integer.valueOf(500),Integer.valueOf(19), Integer.valueOf(17364), Integer.valueOf(17370));
}
	};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Passes q's own unparse attribute through unchanged.
	return ((DecoratedNode)context.childDecorated(PlocalDefLHS.i_q)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(501),Integer.valueOf(16),Integer.valueOf(501),Integer.valueOf(25), Integer.valueOf(17388), Integer.valueOf(17397));
}
	};
	synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// True only when the local existingProblems is false and the attribute declaration is
	// inherited; the && short-circuits, so the attribute declaration is not examined when problems
	// already exist.
	return (!((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_504_8_existingProblems__ON__silver_compiler_definition_core_localDefLHS)).booleanValue()) && ((Boolean)((Decorable)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(502),Integer.valueOf(14),Integer.valueOf(502),Integer.valueOf(69), Integer.valueOf(17413), Integer.valueOf(17468));
}
	};
	// The local flag marking a definition that is already reported elsewhere, so found and errors
	// can both skip it.
	localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_504_8_existingProblems__ON__silver_compiler_definition_core_localDefLHS] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// True when the attribute occurrence was not found or this node's typerep is an error type;
	// the || short-circuits, so typerep is not computed when the occurrence is missing.
	return (!((Boolean)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue()) || ((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue();
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(504),Integer.valueOf(38),Integer.valueOf(504),Integer.valueOf(82), Integer.valueOf(17511), Integer.valueOf(17555));
}
	};
	// Creates the errors collection only if no other code made it first, so the piece below is
	// added to a shared collection instead of replacing it.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Adds nothing when existingProblems or found is true. Otherwise the attribute exists, the
	// type is fine and it is not inherited, so one error is reported at q's origin. The nested
	// appends associate to the right; an attribute a on local x yields "Cannot define synthesized
	// attribute 'a' on local 'x'".
	return (((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_504_8_existingProblems__ON__silver_compiler_definition_core_localDefLHS)).booleanValue() || ((boolean)(((Boolean)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue()))) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
	// The error is attached to q's lazy decorated child, so its location comes from q rather than
	// from the whole left-hand side.
	return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PlocalDefLHS.i_q), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(StringCatter)(new StringCatter("Cannot define synthesized attribute '")), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
			}
			}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(StringCatter)(new StringCatter("' on local '")), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PlocalDefLHS.i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), (StringCatter)(new StringCatter("'"))}, null);
				}
				})}, null);
			}
			})}, null);
		}
		})}, null);
	}
	}));
}
}), ConsCell.nil);
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(507),Integer.valueOf(4),Integer.valueOf(508),Integer.valueOf(126), Integer.valueOf(17580), Integer.valueOf(17747));
}
});
	synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Takes q's lookupValue, reads that lookup's typeScheme, decorates it and returns its
	// monoType, so type variables in the scheme are used as they stand, without fresh
	// instantiation.
	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(((DecoratedNode)new OriginContext(context.getNode(), null).attrAccessCopy((((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)((DecoratedNode)context.childDecorated(PlocalDefLHS.i_q)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (Lazy[])null, (Lazy)null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
}
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(510),Integer.valueOf(16),Integer.valueOf(510),Integer.valueOf(49), Integer.valueOf(17766), Integer.valueOf(17799));
}
	};
}


 	/**
 	 * Shared singleton that supplies reflection data and reification for this production.
 	 */
 	public static final RTTIManager.Prodleton<PlocalDefLHS> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalDefLHS> {
		/**
		 * Rebuilds the node from an AST: checks that the requested type unifies with DefLHS, that
		 * there is exactly one child and that there are no annotations, and throws SilverError
		 * when any check fails.
		 */
		public PlocalDefLHS reify(final NAST origAST, final ConsCell forwardRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:localDefLHS" + " AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production " + this.getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;

			try {
				// The child is reified as a decorated QName, matching what getChild_q casts to.
				c_q = Reflection.reify(forwardRules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch(SilverException se) {
				// Wraps a child failure with the production name, the child name "q", the child
				// count 1 and index 0, so the error shows where it happened.
				throw new ChildReifyTraceException("silver:compiler:definition:core:localDefLHS", "q", 1, 0, se);
			}

			// The origin points at the source AST and is marked as coming from reification.
			PoriginOriginInfo ooi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardRules, OriginsUtil.SET_FROM_REIFICATION_OIT);

			final PlocalDefLHS result = new PlocalDefLHS(ooi, c_q);
			return result;
		}
		/**
		 * Reads children[0] and ignores annotations; the node gets no origin and is not marked
		 * unique.
		 */
		public PlocalDefLHS constructDirect(final Object[] children,  final Object[] annotations) {
			int counter = 0;

			Object c_q = children[counter++];

			counter = 0;
			return new PlocalDefLHS(c_q);
		}

		public String getName() {
			return "silver:compiler:definition:core:localDefLHS";
		}
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for reflection output; the @ marks q as decorated, matching
			// childTypes and the Factory type.
			return "top::DefLHS ::= @q::QName ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final RTTIManager.Prodleton<PlocalDefLHS> getProdleton() { return prodleton; }
 	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {	
@Override
public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Unlike constructDirect, this node gets a construction origin from the calling context and is
	// marked unique.
	return new PlocalDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
}
@Override
public final AppTypeRep getType() {
	// Builds the function type from a decorated QName to DefLHS, with an empty name list since
	// there are no annotations.
	TypeRep elemTypeRep_k0 = null;
	elemTypeRep_k0 = new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"));
	TypeRep productionType = new AppTypeRep(new FunctionTypeRep(1, new String[] { }), elemTypeRep_k0);
	productionType = new AppTypeRep(productionType, new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
	return (AppTypeRep)productionType;
}
@Override
public final String toString() {
	return "silver:compiler:definition:core:localDefLHS";
}
	}
}
