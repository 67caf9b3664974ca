/*
 * Represents a typed let binding inside a do block, `let n :: t = e;`, as a tree node with seven
 * children: three nonterminals (name, type expression, expression) and four tokens. The attribute
 * equations live in static tables shared by every instance, and
 * `initProductionAttributeDefinitions` must fill them before any decorated node of this production
 * evaluates a synthesized attribute. The equations print the binding back as text and report its
 * bound name and its name/type pair. They also rewrite the binding into a core `let` whose body is
 * the inherited `transformIn`, and mark it as non-applicative. Children are kept lazily and forced
 * on first access. The `Prodleton` rebuilds nodes from reflective ASTs and the `Factory` builds
 * them from a plain child array.
 */
package silver.compiler.extension.do_notation;

import common.BaseTypeRep;
import common.CollectionAttribute;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PletDoBindingTy extends NDoBinding {

	/**
	 * Child indices in declaration order; they agree with `childNames`, `childTypes`, and the
	 * `switch` cases in `getNameOfChild`, `getChild` and `getChildLazy`, so reordering one of them
	 * means reordering all.
	 */
	public static final int i__G_6 = 0;
	public static final int i_n = 1;
	public static final int i__G_4 = 2;
	public static final int i_t = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Child names indexed by the `i_*` constants above; `Prodleton.getChildNames` returns this
	 * same array.
	 */
	public static final String[] childNames = new String[] {
		"_G_6",
		"n",
		"_G_4",
		"t",
		"_G_2",
		"e",
		"_G_0"
	};
	/**
	 * Type names of the children; null for terminals.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"silver:compiler:definition:core:Name",
		null,
		"silver:compiler:definition:type:syntax:TypeExpr",
		null,
		"silver:compiler:definition:core:Expr",
		null
	};

	/**
	 * Every local-attribute table below is sized by this count, so every valid local key lies in
	 * `0` to `num_local_attrs - 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_letDoBindingTy;
	/**
	 * Table of local attribute names.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Table of synthesized attribute equations.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_syn_attrs];

	/**
	 * Table of inherited attributes on children.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];

	/**
	 * Per-local flag read by `isLocalDecorable`; it is indexed by the same key as the other local
	 * tables.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Table of local attribute values.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Table of default decoration sites for local trees.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Table of inherited attribute values on local trees.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Table of inherited attributes on the forward tree.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];
	/**
	 * Per-local flag read by `getLocalIsForward`; it is sized like the other local tables.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all `-1`.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds whatever the constructor received, possibly an unevaluated thunk; the
	 * matching `getChild_*` method forces it and stores the forced value back here, so later reads
	 * skip the evaluation.
	 */
	private Object child_let;
	private Object child_n;
	private Object child_dc;
	private Object child_t;
	private Object child_eq;
	private Object child_e;
	private Object child_semi;
	static {
		// Only the decorable children at indices 1, 3 and 5 get inherited-attribute arrays, each
		// sized by its own nonterminal's inherited-attribute count; the token slots 0, 2, 4 and 6
		// stay null.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Full constructor: it stores the seven children unforced in grammar order: `let` keyword,
	 * name, double colon, type, equals sign, expression, semicolon.
	 */
	public PletDoBindingTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_let, final Object c_n, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_let = c_let;
		this.child_n = c_n;
		this.child_dc = c_dc;
		this.child_t = c_t;
		this.child_eq = c_eq;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	/**
	 * Uses `false` for the uniqueness flag and keeps the given origin.
	 */
	public PletDoBindingTy(final NOriginInfo origin, final Object c_let, final Object c_n, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e, final Object c_semi) {
		this(origin, false, c_let, c_n, c_dc, c_t, c_eq, c_e, c_semi);
	}

	/**
	 * Uses a null origin and keeps the given uniqueness flag.
	 */
	public PletDoBindingTy(final boolean isUniqueInvocation, final Object c_let, final Object c_n, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_let, c_n, c_dc, c_t, c_eq, c_e, c_semi);
	}

	/**
	 * Uses a null origin and `false` for uniqueness, by going through the origin-taking
	 * constructor.
	 */
	public PletDoBindingTy(final Object c_let, final Object c_n, final Object c_dc, final Object c_t, final Object c_eq, final Object c_e, final Object c_semi) {
		this(null, c_let, c_n, c_dc, c_t, c_eq, c_e, c_semi);
	}

	/**
	 * Writes each equation into the shared `synthesizedAttributes` table, keyed by attribute
	 * indices from `Init`; a synthesized attribute of this production has no equation until this
	 * has run.
	 */
	static void initProductionAttributeDefinitions() {
	// Unparse joins the pieces right-nested: `"let "`, the name's unparse, `"::"`, the type's
	// unparse, `" = "`, the expression's unparse, and `";"`. For name `x`, type `Integer` and
	// expression `1` the result is `let x::Integer = 1;`, with no spaces around `::`.
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter(new common.StringCatter("let "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter("::"), new common.StringCatter((common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)context.childDecorated(5).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")))))));
		}
		// Points error reports for this equation at its source position in the grammar file.
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(262), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(262), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(8591), java.lang.Integer.valueOf(8655)); }
	};
	// `boundVars` is a collection attribute. The `CAboundVars` holder is created only when the
	// slot is empty, so pieces already contributed to it are kept, and this production's piece is
	// then appended.
	if (synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) { synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding); }
	((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The contribution is a tree set built from a one-element list holding the name
			// child's `name` string, ordered by the `String` `Ord` instance; for the name `x` it
			// is the set `{x}`.
			return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(263), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(263), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(8658), java.lang.Integer.valueOf(8697)); }
	});
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// A typed let binding always reports that it is not applicative.
			return false;
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(264), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(264), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(8700), java.lang.Integer.valueOf(8726)); }
	};
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Demanding `appBindings` on this production raises an error with the message `"Not
			// applicative"`, which matches `isApplicative` being false.
			return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(265), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(265), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(8729), java.lang.Integer.valueOf(8772)); }
	};
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Like `appBindings`, demanding `appExprs` here raises the `"Not applicative"` error
			// instead of returning a value.
			return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(266), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(266), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(8775), java.lang.Integer.valueOf(8815)); }
	};
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Transform builds a `let_fix` let expression with a single assignment. The assignment
			// reuses the undecorated name, type and expression children, but takes freshly built
			// core `::` and `=` tokens instead of this node's own tokens. The let body is the
			// inherited `transformIn`, taken lazily from the context.
			return new silver.compiler.modification.let_fix.Pletp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.let_fix.PassignExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
				@Override public final java.lang.Object eval() {
						// The new `::` token's location is the parsed origin location of the
						// ambient origin when `fromMaybe` finds one, and otherwise the bogus
						// location; both alternatives are thunks, so only the one chosen is
						// evaluated.
						return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
							@Override public final java.lang.Object eval() {
									return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
							@Override public final java.lang.Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
				}
			}), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
					@Override public final java.lang.Object eval() {
							// The `=` token gets its location the same way as `::`: the parsed
							// origin location when present, otherwise the bogus location.
							return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
								@Override public final java.lang.Object eval() {
										return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
								@Override public final java.lang.Object eval() {
										return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
					}
				}), common.Thunk.transformUndecorate(context.childDecoratedLazy(5), new common.OriginContext(context.getNode(), null))), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(268), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(271), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(8819), java.lang.Integer.valueOf(8933)); }
	};
	synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// `recBindings` is a one-element list holding a pair of the name string and the
			// undecorated type expression; for `let x :: Integer = 1;` it is `[(x, Integer)]`.
			return new common.ConsCell(new silver.core.Ppair(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))), common.ConsCell.nil);
		}
		public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), java.lang.Integer.valueOf(273), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(273), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(8937), java.lang.Integer.valueOf(8970)); }
	};
	}

	/**
	 * Each getter forces the stored child, casts it to the child's concrete type, and writes it
	 * back into the field, so a later call returns the cached value; a value of the wrong type
	 * fails here with a `ClassCastException`.
	 */
	public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_6() { final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd)common.Util.demand(child_let); child_let = result; return result; }
	public final silver.compiler.definition.core.NName getChild_n() { final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_n); child_n = result; return result; }
	public final silver.compiler.extension.do_notation.TDoDoubleColon_t getChild__G_4() { final silver.compiler.extension.do_notation.TDoDoubleColon_t result = (silver.compiler.extension.do_notation.TDoDoubleColon_t)common.Util.demand(child_dc); child_dc = result; return result; }
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() { final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_t); child_t = result; return result; }
	public final silver.compiler.definition.core.TEqual_t getChild__G_2() { final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)common.Util.demand(child_eq); child_eq = result; return result; }
	public final silver.compiler.definition.core.NExpr getChild_e() { final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e); child_e = result; return result; }
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() { final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi); child_semi = result; return result; }

	/**
	 * Returns `this` when `annos` is null. Otherwise it expects zero annotations and returns a
	 * copy with the same unforced children and origin; the copy's uniqueness flag is `false`
	 * because it goes through the non-unique constructor.
	 */
	@Override
	public final PletDoBindingTy updateAnnos(final java.lang.Object[] annos) {
		assert !isUnique;

		if (annos == null)
			return this;

		assert annos.length == 0; // Expected count in production silver:compiler:extension:do_notation:letDoBindingTy

		return new PletDoBindingTy(origin, this.child_let, this.child_n, this.child_dc, this.child_t, this.child_eq, this.child_e, this.child_semi);
	}

	@Override
	public java.lang.String getNameOfChild(final int index) {
		// Mirrors `childNames`; any index outside 0 to 6 yields null.
		switch (index) {
			case 0:
				return "_G_6";
			case 1:
				return "n";
			case 2:
				return "_G_4";
			case 3:
				return "t";
			case 4:
				return "_G_2";
			case 5:
				return "e";
			case 6:
				return "_G_0";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the name, type and expression children (indices 1, 3, 5) are decorable; the tokens
		// and any out-of-range index answer `false`.
		switch (index) {
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return true;
			case 4:
				return false;
			case 5:
				return true;
			case 6:
				return false;
			default:
				return false;
		}
	}

	@Override
	public java.lang.Object getChild(final int index) {
		// Forces the child through its getter, so calling this evaluates and caches a lazy child.
		switch (index) {
			case 0:
				return this.getChild__G_6();
			case 1:
				return this.getChild_n();
			case 2:
				return this.getChild__G_4();
			case 3:
				return this.getChild_t();
			case 4:
				return this.getChild__G_2();
			case 5:
				return this.getChild_e();
			case 6:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, without forcing it, so the result may still be a thunk if
		// the child has not yet been demanded.
		switch (index) {
			case 0:
				return child_let;
			case 1:
				return child_n;
			case 2:
				return child_dc;
			case 3:
				return child_t;
			case 4:
				return child_eq;
			case 5:
				return child_e;
			case 6:
				return child_semi;
			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a default decoration site, so every index yields null.
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at seven, matching `childNames` and `Prodleton.getChildCount`.
		return 7;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared table directly; an index with no equation installed yields null.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with the token children as stored and, for children 1, 3 and 5, the
		// undecorated forms taken from the decorated context; it keeps the origin and passes
		// `false` for uniqueness.
		return new PletDoBindingTy(origin, child_let, context.childUndecoratedLazy(1), child_dc, context.childUndecoratedLazy(3), child_eq, context.childUndecoratedLazy(5), child_semi);
	}

	@Override
	public boolean hasForward() {
		// This production never forwards, so `evalForward` below must not be reached.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this means forwarding was attempted despite `hasForward` returning false, which
		// is reported as an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:letDoBindingTy erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// Returns the shared forward table even though this production never forwards.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Like the other local accessors below, this indexes a table sized by `num_local_attrs`; a
		// key outside that range throws `ArrayIndexOutOfBoundsException`.
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public java.lang.String getName() {
		// Full grammar-qualified production name; it is the same string the `Prodleton`, the
		// `Factory` and the error messages use.
		return "silver:compiler:extension:do_notation:letDoBindingTy";
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
			// With a redex, the origin records both this node and the redex; without one, only
			// this node. Both variants carry `notes`.
			final NOriginInfo oi;
			if (redex != null)
				oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
			else
				oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
			// Forces and duplicates the three nonterminal children, passing a null redex and the
			// same notes, while the four tokens are shared as stored; the copy keeps this node's
			// uniqueness flag.
			return new PletDoBindingTy(oi, this.isUnique, this.child_let, this.getChild_n().duplicate(null, notes), this.child_dc, this.getChild_t().duplicate(null, notes), this.child_eq, this.getChild_e().duplicate(null, notes), this.child_semi);
	}

	@Override
	public silver.compiler.extension.do_notation.NDoBinding updateOriginInfo(final NOriginInfo oi) {
			// Keeps all children exactly as stored, unforced, and the uniqueness flag, replacing
			// only the origin.
			return new PletDoBindingTy(oi, this.isUnique, this.child_let, this.child_n, this.child_dc, this.child_t, this.child_eq, this.child_e, this.child_semi);
	}

	@Override
	public final common.TypeRep getType() {
			// Always the `DoBinding` base type, whatever the children are.
			return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}

	/**
	 * Single shared runtime-type descriptor, also returned by `getProdleton`.
	 */
	public static final common.RTTIManager.Prodleton<PletDoBindingTy> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PletDoBindingTy> {
		/**
		 * Reify checks four things in turn: the annotation arrays match in length (asserted only),
		 * the requested result type unifies with `DoBinding`, there are exactly seven child ASTs,
		 * and there are no annotation names. Then it reifies each child against its expected type.
		 */
		@Override
		public PletDoBindingTy reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");

			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:letDoBindingTy AST.");

			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBindingTy expected " + 7 + " child(ren), but got " + childASTs.length + ".");

			// With an empty expected list, any annotation name in the input makes `Arrays.equals`
			// false and triggers the error.
			java.lang.String[] expectedAnnotationNames = new java.lang.String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBindingTy expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			java.lang.Object c_let = null;
			java.lang.Object c_n = null;
			java.lang.Object c_dc = null;
			java.lang.Object c_t = null;
			java.lang.Object c_eq = null;
			java.lang.Object c_e = null;
			java.lang.Object c_semi = null;
			// Children are reified in order 0 to 6, so the first failing child stops the rest; its
			// error is wrapped with the production name, child name, child count and index.
			try { c_let = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_6", 7, 0, e); }
			try { c_n = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "n", 7, 1, e); }
			try { c_dc = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_4", 7, 2, e); }
			try { c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "t", 7, 3, e); }
			try { c_eq = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_2", 7, 4, e); }
			try { c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "e", 7, 5, e); }
			try { c_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBindingTy", "_G_0", 7, 6, e); }

			// The origin records the source AST and the rules and is marked as set by reification.
			return new PletDoBindingTy(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_let, c_n, c_dc, c_t, c_eq, c_e, c_semi);
		}

		@Override
		public PletDoBindingTy constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			// Reads exactly the first seven elements in grammar order and ignores `annos`; a
			// `children` array shorter than seven throws `ArrayIndexOutOfBoundsException`.
			int counter = 0;
			java.lang.Object c_let = children[counter];
			counter++;
			java.lang.Object c_n = children[counter];
			counter++;
			java.lang.Object c_dc = children[counter];
			counter++;
			java.lang.Object c_t = children[counter];
			counter++;
			java.lang.Object c_eq = children[counter];
			counter++;
			java.lang.Object c_e = children[counter];
			counter++;
			java.lang.Object c_semi = children[counter];
			counter++;
			counter = 0;
			// The node gets a null origin and `false` for uniqueness, through the shortest
			// constructor.
			return new PletDoBindingTy(c_let, c_n, c_dc, c_t, c_eq, c_e, c_semi);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:extension:do_notation:letDoBindingTy";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() {
			return silver.compiler.extension.do_notation.NDoBinding.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:modification:let_fix:Let_kwd silver:compiler:definition:core:Name silver:compiler:extension:do_notation:DoDoubleColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Matches `getNumberOfChildren` and the length check in `reify`.
		 */
		@Override
		public int getChildCount() {
			return 7;
		}

		/**
		 * Zero annotations, in line with the empty expected-name list in `reify` and the length
		 * check in `updateAnnos`.
		 */
		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PletDoBindingTy> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from an origin context and a child array.
	 */
	public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
		public Factory() {}

		@Override
		public final silver.compiler.extension.do_notation.NDoBinding invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// The origin is a new construction origin derived from `originCtx`, uniqueness is
			// `false`, `annotations` is ignored, and the children are passed in array order 0 to
			// 6.
			return new PletDoBindingTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.AppTypeRep getType() {
			  // Builds the production's function type by applying a seven-argument function type
			  // to each child type in grammar order and then to the `DoBinding` result type.
			  return
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.FunctionTypeRep(7, new java.lang.String[]{}),
				new BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Name")),
				new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
				new BaseTypeRep("silver:compiler:definition:core:Expr")),
				new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
				new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
		}

		@Override
		public final java.lang.String toString() {
			// Prints the same production name that `getName` returns.
			return "silver:compiler:extension:do_notation:letDoBindingTy";
		}
	}
}
