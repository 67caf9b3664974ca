/*
 * Implements a production statement that expands, by forwarding, into one attribute equation for
 * each qualifying production input; each equation copies the named attribute from the production's
 * output onto that input. Static tables describe the children, locals and equations, and
 * initProductionAttributeDefinitions fills them with the unparse equation and two locals: the
 * attribute's full name, and the filtered list of input elements. evalForward maps that list to
 * equations and folds them together with an append statement, starting from an empty statement.
 * Prodleton builds instances from reflected ASTs, Factory and constructDirect build them from
 * child arrays, and duplicate/updateOriginInfo rebuild them with new origin information while
 * keeping the same children.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpropagateInh extends NProductionStmt {

	/**
	 * Index of the Boolean flag child. It is not decorable, so the equations below read it with
	 * childAsIs(0).
	 */
	public static final int i_includeShared = 0;

	/**
	 * Index of the decorated QName child. Both the forward and the local equations read it in its
	 * decorated form.
	 */
	public static final int i_attr = 1;

	// An array that provides a convenient lookup for child names.
	public static final String[] childNames = new String[]{"includeShared", "attr"};

	// An array that provides a convenient lookup for child types.
	public static final String[] childTypes = new String[]{null, null};

	/**
	 * Number of local attributes. It sizes every per-local table below, and those tables are
	 * indexed by the Init keys such as attrFullName and inputsWithAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateInh;

	/**
	 * Local names by local index, read by getNameOfLocalAttr; uses the same indexing as
	 * localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by ProductionStmt synthesized-attribute key. In this file only
	 * the unparse slot is assigned, so getSynthesized returns null for the other keys.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];

	/**
	 * Per-child tables of inherited equations. Slot 0 stays null because the Boolean child is
	 * never decorated, while slot 1 gets one entry per QName inherited attribute.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Sized by the QName inherited-attribute count, so a QName inherited key indexes this
		// array directly.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Per-local flag telling whether the local's value is decorated; read by isLocalDecorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Local equations by key, filled by initProductionAttributeDefinitions and read by getLocal.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Per-local decoration sites, returned unchanged by getLocalDecSite.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Per-local tables of inherited equations, returned by getLocalInheritedAttributes for the
	 * given local key.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Inherited equations supplied to the forward tree, indexed by ProductionStmt
	 * inherited-attribute key.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	/**
	 * Per-local flag read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in child-index order; both children use -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};

	/**
	 * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the Boolean it produced. The getter overwrites this
	 * field with the result, so later reads skip evaluation.
	 */
	private Object/*Boolean*/ child_includeShared;

	/**
	 * Holds either an unevaluated thunk or the decorated QName it produced, and is memoized the
	 * same way as child_includeShared.
	 */
	private Object/*DecoratedNode*/ child_attr;

	/**
	 * Stores both children without forcing them; nothing is evaluated until a getter or an
	 * equation demands it.
	 */
	public PpropagateInh(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		super(origin, isUniqueInvocation);

		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;

	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PpropagateInh(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}

	/**
	 * Leaves the origin null.
	 */
	public PpropagateInh(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
		this(null, isUniqueInvocation, c_includeShared, c_attr);
	}

	/**
	 * Null origin and a non-unique invocation.
	 */
	public PpropagateInh(final Object c_includeShared, final Object c_attr) {
		this(null, c_includeShared, c_attr);
	}

	/**
	 * Demands the stored value, then caches it back into the field so later calls return the
	 * Boolean directly.
	 */
	public final Boolean getChild_includeShared() {
		final Boolean result = (Boolean) Util.demand(this.child_includeShared);
		this.child_includeShared = result;
		return result;
	}

	/**
	 * Same demand-and-cache step as getChild_includeShared, applied to the decorated QName.
	 */
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Only attr is decorable, which matches the childInheritedAttributes layout. Any index other
	 * than 0 or 1 yields false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_includeShared:
				return false;
			case i_attr:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its getter, so the field is left holding the evaluated value.
	 * Unknown indices return null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i_includeShared:
				return this.getChild_includeShared();
			case i_attr:
				return this.getChild_attr();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw field, which may still be an unevaluated thunk. Use this where evaluation
	 * must stay deferred.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_includeShared:
				return this.child_includeShared;
			case i_attr:
				return this.child_attr;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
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
	 * Delegates to the undecorated form of the context's forward parent rather than rebuilding a
	 * node from this production's children.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * Always true: this production gives its meaning through the tree built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Computes foldr(productionStmtAppend, emptyProductionStmt, map(makeEquation,
	 * inputsWithAttr)). For example, if inputs a and b qualify, the output is named top and attr
	 * is inh, the result is append(a.inh = top.inh;, append(b.inh = top.inh;, empty)). The result
	 * is then duplicated for forwarding, with this node recorded as the redex.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) ((NProductionStmt) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The fold step: each equation is appended in front of the statement built
					// from the rest of the list.
					return PproductionStmtAppend.factory;
				}
			}), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Maps over the inputsWithAttr local, passed lazily through localAsIsLazy, so
					// the filtering runs only once the forward's list is demanded.
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NProductionStmt>() {
						@Override
						public final NProductionStmt invoke(final OriginContext originCtx, final Object[] localArgs, final Object[] namedArgs) {
							// Builds the equation tokens in source order: the child name, a dot,
							// the attribute, an equals sign, an access of the output name with the
							// same attribute, and a semicolon.
							return new PattributeDef(originCtx.makeNewConstructionOrigin(true), false,
							new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Decorates the list element with no inherited
											// attributes, only to read its elementName. That name
											// becomes the left-hand-side target.
											return ((Decorable) Util.demandIndex(localArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
										}
									}));
								}
							})), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Each synthesized terminal takes its location from the
									// ambient origin's parsed location when one exists, and falls
									// back to a bogus location otherwise, via fromMaybe. The same
									// pattern repeats for the '=', second '.' and ';' tokens.
									return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx)), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The right-hand side's base name: the frame's
											// signature is decorated, and its output element's
											// elementName is read. Every generated equation reads
											// from this same output.
											return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
										}
									}));
								}
							})), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx))), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PbogusLoc.invoke(originCtx);
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
										}
									}))));
								}
							}));
						}

						@Override
						public final TypeRep getType() {
							// Runtime type of the mapping function: NamedSignatureElement to
							// ProductionStmt.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
								new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
								new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
						}

						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:autoattr:Inherited.sv:22:8";
						}
					}, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh)}, null);
				}
			})))).duplicateForForwarding(context.getNode(), "Inherited.sv:18:4");
	}

	@Override
	@SuppressWarnings("unchecked")
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static table itself, not a copy.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Looks up the per-local flag by key; a key outside the local range throws.
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		// Returns the equation stored under the key, or null if initProductionAttributeDefinitions
		// assigned nothing to that slot.
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Returns the name stored in occurs_local at that index.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:propagateInh";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		// The copy shares the stored children, whether they are still thunks or already evaluated
		// values; nothing is forced here.
		return new PpropagateInh(oi, isUnique, this.child_includeShared, this.child_attr);
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag; only the origin information changes.
		return new PpropagateInh(oi, isUnique, this.child_includeShared, this.child_attr);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the static equation tables. Until this runs, getSynthesized and getLocal return null
	 * for these keys, and the forward has no inputsWithAttr list to map.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is "propagate ", then "@" if includeShared is true, then the attribute's
		// unparse, then ";". For example, true with attr unparsing as env gives "propagate @env;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean) context.childAsIs(0)) ? new StringCatter("@") : new StringCatter(""), new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Inherited.sv"), 6, 16, 6, 81, 177, 242);
				}
			}
		;

		// attrFullName: looks up the QName as an attribute, copies that lookup, then reads the
		// full name from its declaration. The inputsWithAttr filter uses this name for its
		// occurrence check.
		localAttributes[Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Inherited.sv"), 8, 31, 8, 64, 278, 311);
				}
			}
		;

		// inputsWithAttr: filters the frame signature's input elements. An element passes only if
		// its declared type is decorable in env, the attribute has a non-empty occurrence list on
		// its type name, and either includeShared is true or the element is not shared. For
		// example, a shared decorable input with includeShared false is dropped.
		localAttributes[Init.silver_compiler_extension_autoattr_Inherited_sv_9_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateInh] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
						@Override
						public final Boolean invoke(final OriginContext originCtx, final Object[] localArgs, final Object[] namedArgs) {
							// Keep decorable inputs the attribute occurs on; shared ones only when includeShared is set.
							return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Reads the element's declared type; isDecorable decides
									// decorability from that type under the statement's env.
									return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(localArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));
								}
							}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))
								&& !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Looks up the occurrences of attrFullName on the element's
									// type name in env. An empty result means the attribute does
									// not occur on that type, so Pnull makes the filter drop the
									// element.
									return PgetOccursDcl.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Inherited_sv_8_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateInh), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Decorable) originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(localArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
										}
									}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
								}
							}))
								&& ((Boolean) context.childAsIs(0) || !(Boolean) ((Decorable) Util.demandIndex(localArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement));
						}

						@Override
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
								new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
								new BaseTypeRep("Boolean"));
						}

						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:autoattr:Inherited.sv:11:6";
						}
					}, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The filter's input list: the inputElements of the signature taken
							// from the frame.
							return ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
						}
					}));
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Inherited.sv"), 10, 4, 15, 40, 367, 636);
				}
			}
		;

	}
	/**
	 * Rebuilds this production from a reflected AST. It checks the result type, the child count
	 * and that there are no annotations, then reifies each child at its expected type and records
	 * the reification in the origin.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateInh> {
		@Override
		public PpropagateInh reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails unless the requested result type unifies with ProductionStmt.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateInh AST.");
			}
			// Exactly two child ASTs are accepted; any other count raises an error that reports
			// the count it received.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// The expected annotation list is empty, so any annotation at all makes the array
			// comparison fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateInh expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_includeShared = null;
			Object c_attr;
			try {
				c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
				c_attr = null;
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, child count and child
				// index 0, so the trace points at includeShared.
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "includeShared", 2, 0, e);
			}
			try {
				// attr is reified as a Decorated QName, matching the type reported by
				// Factory.getType.
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateInh", "attr", 2, 1, e);
			}

			// The origin stores the AST and rules, marked as set by reification.
			return new PpropagateInh(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}
		@Override
		public PpropagateInh constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_includeShared = children[counter++];
			final Object c_attr = children[counter++];
			counter = 0;

			return new PpropagateInh(c_includeShared, c_attr);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateInh";
		}
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature string for display; the @ on attr marks the decorated child.
			return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
		}
		public int getChildCount() {
			return 2;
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
		/**
		 * Exposes the same static table that instances use for per-child inherited equations.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Shared Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PpropagateInh> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PpropagateInh> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from a two-element child array in the same order as childNames. The annotation
	 * array is ignored, and the origin is a new construction origin from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {

		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagateInh(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type Boolean -> Decorated QName -> ProductionStmt, with two parameters and
			// no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
							new BaseTypeRep("Boolean")),
							new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
							new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateInh";
		}
	}

	/**
	 * Shared factory instance used to construct this production through the NodeFactory interface.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

}
