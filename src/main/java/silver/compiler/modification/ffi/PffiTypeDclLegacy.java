/*
 * Models a foreign type declaration with five children: a type keyword token, a name, bracketed
 * type parameters, a foreign keyword token and a semicolon. The node forwards. When decorated,
 * evalForward builds a PffiTypeDclUgly from the same name and parameter children plus newly made
 * tokens, and inserts the local string token after an "=" token. Each child is held as a possibly
 * lazy object and replaced by its demanded value the first time it is read. The static tables,
 * indexed by child or local number, are shared by all instances, and
 * initProductionAttributeDefinitions must fill the local slot before a forward asks for it.
 * Prodleton and Factory build instances by reflection or from positional arrays.
 */
package silver.compiler.modification.ffi;

import common.NodeFactory;
import common.OriginsUtil;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TType_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PffiTypeDclLegacy extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child positions. These must agree with the cases in getNameOfChild, getChild and
	 * getChildLazy and with the order of the constructor arguments.
	 */
	public static final int i__G_4 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = {"_G_4", "id", "tl", "_G_1", "_G_0"};
	/**
	 * Only the name and parameter children get a type name here; the three token children have
	 * null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null};
	/**
	 * Every per-local table below is sized by this count, and each local is addressed by its Init
	 * index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy;
	public static final String[] occurs_local = new String[PffiTypeDclLegacy.num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Only rows 1 and 2 are allocated, for the two decorable children, id and tl; rows 0, 3 and 4
	 * stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	static {
		childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PffiTypeDclLegacy.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PffiTypeDclLegacy.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PffiTypeDclLegacy.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PffiTypeDclLegacy.num_local_attrs][];
	/**
	 * Holds inherited attribute equations given to the forward tree, indexed by AGDcl inherited
	 * attribute number.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PffiTypeDclLegacy.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PffiTypeDclLegacy.num_local_attrs];
	/**
	 * Each field first holds whatever the caller passed, which may be a thunk. The matching getter
	 * overwrites it with the demanded value, so later reads get the stored result.
	 */
	private Object child_type;
	private Object child_id;
	private Object child_tl;
	private Object child_ffiKeyword;
	private Object child_semi;
	/**
	 * The other three constructors delegate here, passing a null origin and/or isUniqueInvocation
	 * false.
	 */
	public PffiTypeDclLegacy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cType, final Object cId, final Object cTl, final Object cFfiKeyword, final Object cSemi) {
		super(origin, isUniqueInvocation);
		this.child_type = cType;
		this.child_id = cId;
		this.child_tl = cTl;
		this.child_ffiKeyword = cFfiKeyword;
		this.child_semi = cSemi;
	}
	public PffiTypeDclLegacy(final NOriginInfo origin, final Object cType, final Object cId, final Object cTl, final Object cFfiKeyword, final Object cSemi) {
		this(origin, false, cType, cId, cTl, cFfiKeyword, cSemi);
	}
	public PffiTypeDclLegacy(final boolean isUniqueInvocation, final Object cType, final Object cId, final Object cTl, final Object cFfiKeyword, final Object cSemi) {
		this(null, isUniqueInvocation, cType, cId, cTl, cFfiKeyword, cSemi);
	}
	public PffiTypeDclLegacy(final Object cType, final Object cId, final Object cTl, final Object cFfiKeyword, final Object cSemi) {
		this(null, cType, cId, cTl, cFfiKeyword, cSemi);
	}
	/**
	 * Demands the stored child, casts it to the token type and caches it back in the field; a
	 * wrong type fails here with ClassCastException.
	 */
	public final TType_t getChild__G_4() {
		final TType_t result = (TType_t) common.Util.demand(this.child_type);
		this.child_type = result;
		return result;
	}
	public final NName getChild_id() {
		final NName result = (NName) common.Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}
	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}
	/**
	 * Index 3 is stored in child_ffiKeyword.
	 */
	public final TFFI_kwd getChild__G_1() {
		final TFFI_kwd result = (TFFI_kwd) common.Util.demand(this.child_ffiKeyword);
		this.child_ffiKeyword = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}
	@Override
	public final PffiTypeDclLegacy updateAnnos(final Object[] annos) {
		// The production declares no annotations. A null array returns this node unchanged;
		// otherwise the array must be empty, and the copy keeps the origin and the raw children
		// but drops uniqueness.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PffiTypeDclLegacy(this.origin, this.child_type, this.child_id, this.child_tl, this.child_ffiKeyword, this.child_semi);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "_G_4";
			case 1: return "id";
			case 2: return "tl";
			case 3: return "_G_1";
			case 4: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			case 3: return false;
			case 4: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		// Unlike getChildLazy below, this forces each child through its getter, so a thunk is
		// evaluated and cached.
		switch (i) {
			case 0: return this.getChild__G_4();
			case 1: return this.getChild_id();
			case 2: return this.getChild_tl();
			case 3: return this.getChild__G_1();
			case 4: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_type;
			case 1: return this.child_id;
			case 2: return this.child_tl;
			case 3: return this.child_ffiKeyword;
			case 4: return this.child_semi;
			default: return null;
		}
	}
	/**
	 * For id and tl, the decoration site is the forward's decorated child at the same position.
	 * The forward places these children at positions 1 and 2 too, so both nodes share one
	 * decoration. Other indices have no site and get null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			case 1:
			return new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			};
			case 2:
			return new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					return context.forward().childDecorated(2);
				}
			};
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Must equal the length of childNames and the switch ranges above.
		return 5;
	}
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Rebuilds the node with undecorated lazies for children 1 and 2 taken from the context. The
	 * token children are reused exactly as stored.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PffiTypeDclLegacy(this.origin, this.child_type, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_ffiKeyword, this.child_semi);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to ffiTypeDclUgly, using the local "Object" string as the foreign type.
	public common.Node evalForward(final common.DecoratedNode context) {
		// The arguments, in order: a "type" token, the wrapped id, the wrapped tl, a "foreign"
		// token, an "=" token, the local string token and a ";" token. Each is a thunk, so nothing
		// is built until the forward demands that child.
		return new PffiTypeDclUgly(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The token location comes from fromMaybe. It is the parsed origin location of the
				// ambient origin when one exists, otherwise the bogus location. The same pattern
				// repeats for every synthesized token below.
				return new silver.compiler.definition.core.TType_t(new common.StringCatter("type"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Passes this node's already decorated id child through a wrapper instead of a
				// fresh copy; this matches getChildDecSite, which reads it back from the forward.
				return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Same sharing as for id, applied to the tl child at position 2.
				return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.modification.ffi.TFFI_kwd(new common.StringCatter("foreign"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		}), context.localAsIsLazy(Init.silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
		})).duplicateForForwarding(context.getNode(), "TypeDcl.sv:15:14");
	}
	/**
	 * These accessors index the shared static tables directly; an index outside the table's size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
	}
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final Object newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// id and tl are forced and duplicated with a null redex. The three tokens are shared as
		// stored.
		return new PffiTypeDclLegacy((NOriginInfo) newOrigin, this.isUnique, this.child_type, this.getChild_id().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_ffiKeyword, this.child_semi);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Children are copied as stored and not forced, so pending thunks stay pending.
		return new PffiTypeDclLegacy(oi, this.isUnique, this.child_type, this.child_id, this.child_tl, this.child_ffiKeyword, this.child_semi);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Fills the single local slot. It must run before any evalForward reads the local through
	 * localAsIsLazy, or that read finds no definition.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_modification_ffi_TypeDcl_sv_13_8_obj__ON__silver_compiler_modification_ffi_ffiTypeDclLegacy] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The token text includes the surrounding quote characters, so it reads like a
				// string literal token.
				return new silver.compiler.definition.core.TString_t(new common.StringCatter("\"Object\""), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}
				}))));
			}
			// Reports where the local is defined in the grammar source: the file name, line and
			// column bounds, and character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/ffi/TypeDcl.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(59), Integer.valueOf(416), Integer.valueOf(473));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PffiTypeDclLegacy> {
		@Override
		public PffiTypeDclLegacy reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:ffi:ffiTypeDclLegacy AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclLegacy expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and throws.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclLegacy expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object cType = null;
			// Each child is reified against its declared type in turn. A failure is rethrown with
			// the production name, child name, child count and index, so the first bad child stops
			// the rest.
			try {
				cType = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Type_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_4", 5, 0, e);
			}
			Object cId = null;
			try {
				cId = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "id", 5, 1, e);
			}
			Object cTl = null;
			try {
				cTl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "tl", 5, 2, e);
			}
			Object cFfiKeyword = null;
			try {
				cFfiKeyword = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_1", 5, 3, e);
			}
			Object cSemi = null;
			try {
				cSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclLegacy", "_G_0", 5, 4, e);
			}
			// The origin records the AST it came from and the reification rules.
			return new PffiTypeDclLegacy(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cType, cId, cTl, cFfiKeyword, cSemi);
		}
		@Override
		public PffiTypeDclLegacy constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object cType = children[counter];
			counter++;
			final Object cId = children[counter];
			counter++;
			final Object cTl = children[counter];
			counter++;
			final Object cFfiKeyword = children[counter];
			counter++;
			final Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new PffiTypeDclLegacy(cType, cId, cTl, cFfiKeyword, cSemi);
		}
		public String getName() {
			return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
		}
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// The child order here matches the constructor and childNames.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Type_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:modification:ffi:FFI_kwd silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PffiTypeDclLegacy> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PffiTypeDclLegacy> prodleton = new Prodleton();
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a new construction origin from the caller's context and always sets
			// isUniqueInvocation to false.
			return new PffiTypeDclLegacy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a five-argument function type applied to each child type in
			// order, then to the AGDcl result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {
			}), new common.BaseTypeRep("silver:compiler:definition:core:Type_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:ffi:ffiTypeDclLegacy";
		}
	}
}
