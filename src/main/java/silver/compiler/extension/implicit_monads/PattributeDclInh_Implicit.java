/*
 * Defines the AGDcl production for an implicit inherited attribute declaration, whose eight
 * children are three keyword terminals, the name a, the type parameter list tl, a :: terminal, the
 * type te and a semicolon. Attribute equations live in static tables that
 * initProductionAttributeDefinitions fills once and every instance shares. They give the unparse
 * text, pass grammarName, flowEnv and environments down to a, tl and te, and add to the
 * moduleNames and errors collections. Errors arise when te's type is not monadic, when the
 * qualified name fName matches more than one attribute declaration, or from tl's type variables.
 * Meaning comes from forwarding to a PdefsAGDcl that wraps one PimplicitInhDef, while Prodleton
 * and Factory build instances from ASTs or child arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * An instance holds only its origin and eight children. Every attribute equation sits in static
 * arrays indexed by attribute ids from Init, so equations belong to the production rather than to
 * each node.
 */
public final class PattributeDclInh_Implicit extends NAGDcl  {

	/**
	 * Each child field first holds whatever the constructor received, possibly deferred. The
	 * matching getChild method overwrites it with the demanded value.
	 */
	private Object childImplicitKwd;
	private Object childInheritedKwd;
	private Object childAttributeKwd;
	private Object child_a;
	private Object child_tl;
	private Object childColonColon;
	private Object child_te;
	private Object childSemi;
	/**
	 * Stores the children without evaluating them and hands origin and isUniqueInvocation to
	 * NAGDcl. Origin is null when one of the shorter constructors below is used.
	 */
	public PattributeDclInh_Implicit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cImplicitKwd, final Object cInheritedKwd, final Object cAttributeKwd, final Object c_a, final Object c_tl, final Object cColonColon, final Object c_te, final Object cSemi) {
		super(origin, isUniqueInvocation);
		childImplicitKwd = cImplicitKwd;
		childInheritedKwd = cInheritedKwd;
		childAttributeKwd = cAttributeKwd;
		child_a = c_a;
		child_tl = c_tl;
		childColonColon = cColonColon;
		child_te = c_te;
		childSemi = cSemi;
	}
	/**
	 * Same as the main constructor with isUniqueInvocation set to false.
	 */
	public PattributeDclInh_Implicit(final NOriginInfo origin, final Object cImplicitKwd, final Object cInheritedKwd, final Object cAttributeKwd, final Object c_a, final Object c_tl, final Object cColonColon, final Object c_te, final Object cSemi) {
		this(origin, false, cImplicitKwd, cInheritedKwd, cAttributeKwd, c_a, c_tl, cColonColon, c_te, cSemi);
	}
	/**
	 * Same as the main constructor with a null origin.
	 */
	public PattributeDclInh_Implicit(final boolean isUniqueInvocation, final Object cImplicitKwd, final Object cInheritedKwd, final Object cAttributeKwd, final Object c_a, final Object c_tl, final Object cColonColon, final Object c_te, final Object cSemi) {
		this(null, isUniqueInvocation, cImplicitKwd, cInheritedKwd, cAttributeKwd, c_a, c_tl, cColonColon, c_te, cSemi);
	}
	/**
	 * Uses both defaults, a null origin and not unique; constructDirect builds nodes through this
	 * form.
	 */
	public PattributeDclInh_Implicit(final Object cImplicitKwd, final Object cInheritedKwd, final Object cAttributeKwd, final Object c_a, final Object c_tl, final Object cColonColon, final Object c_te, final Object cSemi) {
		this(null, cImplicitKwd, cInheritedKwd, cAttributeKwd, c_a, c_tl, cColonColon, c_te, cSemi);
	}

	/**
	 * Passes the stored child through Util.demand, casts it to the terminal type and writes it
	 * back. Later calls and getChildLazy then see the demanded object, and a child of the wrong
	 * type fails here with a ClassCastException.
	 */
	public final TImplicit_kwd getChild__G_7() {
		final TImplicit_kwd result = (TImplicit_kwd) Util.demand(childImplicitKwd);
		childImplicitKwd = result;
		return result;
	}
	/**
	 * Each child index constant must agree with the switch cases in getNameOfChild,
	 * isChildDecorable, getChild and getChildLazy and with the positions in childNames and
	 * childTypes. Reordering children means changing all of them together.
	 */
	public static final int i__G_7 = 0;

	public final TInherited_kwd getChild__G_6() {
		final TInherited_kwd result = (TInherited_kwd) Util.demand(childInheritedKwd);
		childInheritedKwd = result;
		return result;
	}
	public static final int i__G_6 = 1;

	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(childAttributeKwd);
		childAttributeKwd = result;
		return result;
	}
	public static final int i__G_5 = 2;

	/**
	 * Same demand-and-cache pattern. The equations reach a's attributes through
	 * context.childDecoratedSynthesizedLazy(i_a, ...) rather than through this getter.
	 */
	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}
	public static final int i_a = 3;

	/**
	 * Demands and caches tl. Its decorated form supplies envBindingTyVars, errorsTyVars,
	 * freeVariables and unparse to the equations below.
	 */
	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}
	public static final int i_tl = 4;

	public final TColonColon_t getChild__G_2() {
		final TColonColon_t result = (TColonColon_t) Util.demand(childColonColon);
		childColonColon = result;
		return result;
	}
	public static final int i__G_2 = 5;

	/**
	 * Demands and caches te. Its decorated typerep drives the monadic check and the forward tree.
	 */
	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
		child_te = result;
		return result;
	}
	public static final int i_te = 6;

	/**
	 * The final child, index 7, is the semicolon terminal.
	 */
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}
	public static final int i__G_0 = 7;

	@Override
	public final PattributeDclInh_Implicit updateAnnos(final Object[] annos) {
		assert(!isUnique); assert(annos == null || annos.length == 0);
		if (annos == null) { return this; }
		return new PattributeDclInh_Implicit(origin, childImplicitKwd, childInheritedKwd, childAttributeKwd, child_a, child_tl, childColonColon, child_te, childSemi);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_7"; /* implicitKwd */
		case 1: return "_G_6"; /* inheritedKwd */
		case 2: return "_G_5"; /* attributeKwd */
		case 3: return "a"; /* a */
		case 4: return "tl"; /* tl */
		case 5: return "_G_2"; /* colonColon */
		case 6: return "te"; /* te */
		case 7: return "_G_0"; /* semi */
		default: return null;
		}
	}

	/**
	 * Holds the same names as getNameOfChild in index order, handed out through
	 * Prodleton.getChildNames.
	 */
	public static final String[] childNames = {"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false; /* implicitKwd */
		case 1: return false; /* inheritedKwd */
		case 2: return false; /* attributeKwd */
		case 3: return true; /* a */
		case 4: return true; /* tl */
		case 5: return false; /* colonColon */
		case 6: return true; /* te */
		case 7: return false; /* semi */
		default: return false;
		}
	}

	/**
	 * Gives the nonterminal type name for each decorable child and null for each terminal, in
	 * index order, matching isChildDecorable.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild__G_7(); /* implicitKwd */
		case 1: return getChild__G_6(); /* inheritedKwd */
		case 2: return getChild__G_5(); /* attributeKwd */
		case 3: return getChild_a(); /* a */
		case 4: return getChild_tl(); /* tl */
		case 5: return getChild__G_2(); /* colonColon */
		case 6: return getChild_te(); /* te */
		case 7: return getChild__G_0(); /* semi */
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return childImplicitKwd; /* implicitKwd */
		case 1: return childInheritedKwd; /* inheritedKwd */
		case 2: return childAttributeKwd; /* attributeKwd */
		case 3: return child_a; /* a */
		case 4: return child_tl; /* tl */
		case 5: return childColonColon; /* colonColon */
		case 6: return child_te; /* te */
		case 7: return childSemi; /* semi */
		default: return null;
		}
	}

    /**
     * The switch has only a default arm, so every index yields null.
     */
    public Lazy getChildDecSite(final int i) {
        switch (i) {
        default: return null;
        }
    }

	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * Reads slot i of the shared table; slots that initProductionAttributeDefinitions leaves unset
	 * return null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	/**
	 * Returns the row of inherited equations for local attribute prod from the shared
	 * localInheritedAttributes table.
	 */
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}

	/**
	 * Returns the row of inherited equations for child prod. The row is null for the terminal
	 * children because the static block allocates rows only for a, tl and te.
	 */
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}

	/**
	 * Sized by AGDcl's synthesized attribute count, with one slot per attribute id, and shared by
	 * all instances of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	/**
	 * Fills the static equation tables and must run before any instance is decorated. Each Lazy
	 * computes one attribute from the DecoratedNode context and reports its source span through
	 * getSourceLocation. Inputs are passed as Thunks or lazy child references, so nothing is
	 * evaluated until a value is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		/* for attribute unparse occurs on AGDcl */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			// Builds the text with right-nested String appends, each tail wrapped in a Thunk. If a
			// unparses to x, tl to <a> and te to M<a>, the result is implicit inherited attribute
			// x<a> :: M<a>; with no space added between the name and tl's text.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					new StringCatter("implicit inherited attribute "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
													new StringCatter(" :: "),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
															context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
															new StringCatter(";")
														}, null);
													}})
												}, null);
										}})
									}, null);
							}})
						}, null);
					}})
				}, null);
		return rhs;
		}

		// Returns the source span recorded for the unparse equation.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(106), Integer.valueOf(1960), Integer.valueOf(2064)); }

		};
		// Copies the declaration's own grammarName down to the name child a.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		// Returns the span shared by the three grammarName equations and the two flowEnv
		// equations.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(33), Integer.valueOf(2067), Integer.valueOf(2098)); }

		};
		// Gives tl the same grammarName the declaration received.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(33), Integer.valueOf(2067), Integer.valueOf(2098)); }

		};
		// Gives te the same grammarName the declaration received.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(33), Integer.valueOf(2067), Integer.valueOf(2098)); }

		};
		// Passes the enclosing flowEnv on to tl unchanged.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(33), Integer.valueOf(2067), Integer.valueOf(2098)); }

		};
		// Passes the enclosing flowEnv on to te unchanged.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(72), Integer.valueOf(2), Integer.valueOf(72), Integer.valueOf(33), Integer.valueOf(2067), Integer.valueOf(2098)); }

		};
		/* for collection attribute moduleNames, Contributions */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			// Other productions may contribute to the same moduleNames slot, so the collection
			// object is created only while the slot is still empty, and then given its base.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			// The base is the empty list, so this production adds no module names of its own.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = ConsCell.nil;
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(24), Integer.valueOf(2102), Integer.valueOf(2124)); }

		});
		// tl's initialEnv is the env the declaration itself inherits.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(26), Integer.valueOf(2128), Integer.valueOf(2152)); }

		};
		// tl's env is read back from tl's own envBindingTyVars output. Computing envBindingTyVars
		// must therefore not demand tl's env, or evaluation would loop.
		childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(31), Integer.valueOf(2155), Integer.valueOf(2184)); }

		};
		// te gets the env that tl produces through envBindingTyVars, not the enclosing env. te's
		// type is therefore checked in the same environment as tl's.
		childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(31), Integer.valueOf(2187), Integer.valueOf(2216)); }

		};
		/* for collection attribute errors, Contributions */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// Creates the errors collection only if no earlier contribution installed it. The same
			// guard repeats before each piece below so that every block stands on its own.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			// The base contribution is empty when PisMonad accepts te's typerep under the
			// declaration's env. Otherwise it is one error located at this node (context is the
			// origin argument), reading Implicit attributes must have a monadic type; T is not
			// monadic, where T is PprettyType of te's typerep.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = PisMonad.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)).booleanValue() ? ConsCell.nil
					: new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								new StringCatter("Implicit attributes must have a monadic type; "),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return PprettyType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
										}}), new StringCatter(" is not monadic")
									}, null);
							}})
						}, null);
					}}));
				}}), ConsCell.nil)
		;
		return rhs;
		}

		// Returns the span recorded for the monadic-type check.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(86), Integer.valueOf(2220), Integer.valueOf(2469)); }

		});
		/* for collection attribute errors, Contributions */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// Repeats the guard, which keeps this block independent of the ones before it; the
			// block above has already filled the slot.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			// Counts the declarations that PgetAttrDclAll finds for fName in env. One match gives
			// no error. Two or more give a single error located at the name child a. For example,
			// with fName g:x the message is Attribute 'g:x' is already bound.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}})
				}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								new StringCatter("Attribute '"),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
										context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit),
										new StringCatter("' is already bound.")
									}, null);
							}})
						}, null);
					}}));
				}}), ConsCell.nil)
			: ConsCell.nil
		;
		return rhs;
		}

		// Returns the span recorded for the duplicate-binding check.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(12), Integer.valueOf(2472), Integer.valueOf(2624)); }

		});
		/* for collection attribute errors, Contributions */
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			// Repeats the guard again so that this piece can be added whatever ran before it.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			// Adds tl's errorsTyVars list unchanged, so errors about the type parameter list are
			// reported on this declaration.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(32), Integer.valueOf(2628), Integer.valueOf(2658)); }

		});
		/* local attribute fName: the grammar-qualified attribute name */
		localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
					context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new StringCatter(":"),
							context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
						}, null);
					}})
				}, null);
		return rhs;
		}

		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(43), Integer.valueOf(2702), Integer.valueOf(2743)); }

		};
		/* local attribute for the forward: the implicit inherited definition */
		localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_94_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				final Object rhs = new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PimplicitInhDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}}), ConsCell.nil));
		return rhs;
		}

		// Returns the span recorded for the forward definition.
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(95), Integer.valueOf(97), Integer.valueOf(2747), Integer.valueOf(2876)); }

		};
	}

	/**
	 * No child has an inherited context type variable; -1 marks that for all eight positions.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};

	/**
	 * The local attribute count comes from Init. The locals include fName and the forward tree
	 * written in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit;
	/**
	 * Per-local flags telling whether each local can be decorated, read through isLocalDecorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals, read through getLocalDecSite; nothing in this class sets any
	 * entry.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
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

	/**
	 * Names of the local attributes by index, read through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	/**
	 * One row of inherited equations per local attribute; the rows themselves are not allocated in
	 * this class.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by AGDcl's inherited attribute count. initProductionAttributeDefinitions sets no
	 * entries in it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Holds one row per child. The static block allocates rows only for the decorable children a,
	 * tl and te, sized by each child type's inherited count, and leaves the terminal rows null.
	 * Class initialization runs this block before any static method, so the rows exist when
	 * initProductionAttributeDefinitions writes into them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	@Override
	public String getName() { return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	/**
	 * Rebuilds an undecorated node with the same origin. a, tl and te are taken lazily from the
	 * decorated context, and the terminal children are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PattributeDclInh_Implicit(origin, childImplicitKwd, childInheritedKwd, childAttributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), childColonColon, context.childUndecoratedLazy(i_te), childSemi);
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell precedents) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, precedents, true, precedents, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, precedents, OriginsUtil.SET_AT_NEW_OIT);
		return new PattributeDclInh_Implicit(oi, isUnique, childImplicitKwd, childInheritedKwd, childAttributeKwd, this.getChild_a().duplicate(null, precedents), this.getChild_tl().duplicate(null, precedents), childColonColon, this.getChild_te().duplicate(null, precedents), childSemi);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PattributeDclInh_Implicit(oi, isUnique, childImplicitKwd, childInheritedKwd, childAttributeKwd, child_a, child_tl, childColonColon, child_te, childSemi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Takes the forward-tree local and duplicates it for forwarding from this node, passing the
	 * label AttributeDefs.sv:97:14.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)((NAGDcl)context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_94_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Implicit)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:97:14");
	}

	/**
	 * Reports whether local key is the forward tree, from the localIsForward table.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Flags marking which locals are forwards, sized by the local count.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Per-local context type variable indexes, sized by the local count.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * A single shared Prodleton describes this production to RTTIManager.
	 */
	public static final RTTIManager.Prodleton<PattributeDclInh_Implicit> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PattributeDclInh_Implicit> getProdleton() {
		return prodleton;
	}

	/**
	 * Runtime description of the production: its name, its child and annotation layout, and the
	 * ability to rebuild a node from an AST or from a plain array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclInh_Implicit> {
		public String getName() {
			return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit";
		}
		@Override
		public PattributeDclInh_Implicit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rebuilds a node from an AST. The checks run in this order: the requested type must
			// unify with AGDcl, there must be exactly 8 children, and there must be no
			// annotations; each failure throws a SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit AST."); }
			if (childASTs.length != 8) { throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit expected 8 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Implicit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object cImplicitKwd = null;
			// Each child is reified against its expected type in index order. A SilverException is
			// wrapped in a ChildReifyTraceException that carries the production name, the child
			// name, the child count 8 and the child's index.
			try {
				cImplicitKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_7", 8, 0, e);
			}
			Object cInheritedKwd = null;
			try {
				cInheritedKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_6", 8, 1, e);
			}
			Object cAttributeKwd = null;
			try {
				cAttributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_5", 8, 2, e);
			}
			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "a", 8, 3, e);
			}
			Object c_tl = null;
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "tl", 8, 4, e);
			}
			Object cColonColon = null;
			try {
				cColonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_2", 8, 5, e);
			}
			Object c_te = null;
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "te", 8, 6, e);
			}
			Object cSemi = null;
			try {
				cSemi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Implicit", "_G_0", 8, 7, e);
			}
			// The result's origin records the source AST and rules, tagged as coming from
			// reification.
			return new PattributeDclInh_Implicit(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cImplicitKwd, cInheritedKwd, cAttributeKwd, c_a, c_tl, cColonColon, c_te, cSemi);
		}
		@Override
		public PattributeDclInh_Implicit constructDirect(final Object[] children, final Object[] annos) {
			int childCounter = 0;
			final Object cImplicitKwd = children[childCounter++];
			final Object cInheritedKwd = children[childCounter++];
			final Object cAttributeKwd = children[childCounter++];
			final Object c_a = children[childCounter++];
			final Object c_tl = children[childCounter++];
			final Object cColonColon = children[childCounter++];
			final Object c_te = children[childCounter++];
			final Object cSemi = children[childCounter++];
			childCounter = 0;
			return new PattributeDclInh_Implicit(cImplicitKwd, cInheritedKwd, cAttributeKwd, c_a, c_tl, cColonColon, c_te, cSemi);
		}
		/**
		 * The owning nonterminal's descriptor is AGDcl's.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's signature written as a function type from the eight child types to
			// AGDcl.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
		}
		/**
		 * The child count here must equal getNumberOfChildren and the count checked in reify.
		 */
		public int getChildCount() {
			return 8;
		}
		/**
		 * No annotations, consistent with the empty expectedAnnotationNames in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the occurs_inh table visible to this class.
		 */
		public String[] getOccursInh() {
			return PattributeDclInh_Implicit.occurs_inh;
		}
		public String[] getChildNames() {
			return PattributeDclInh_Implicit.childNames;
		}
		public String[] getChildTypes() {
			return PattributeDclInh_Implicit.childTypes;
		}
		/**
		 * Exposes the shared child inherited-equation table, whose terminal rows are null.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PattributeDclInh_Implicit.childInheritedAttributes;
		}
	}

	/**
	 * The shared factory that builds instances from a child array.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PattributeDclInh_Implicit(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:attributeDclInh_Implicit";
		}
	}
}
