/*
 * Turns a one-character string into a pretty-print text document in which the regex metacharacters
 * ( ) * + . ? [ and | get a leading backslash, and hands any other string to silver.core's
 * escapeString. invoke wraps the work in nested thunks that it forces at once, so the result is
 * built eagerly on each call. The inner Factory lets the same function be called through the
 * generic NodeFactory interface, with its argument in a children array.
 */
package silver.regex;

public final class PescapeRegexChar {
public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
/**
 * c_char may be a thunk or a plain value and is only demanded inside matchExpr. Any Throwable
 * raised while matching or building the document is rethrown as a TraceException naming this
 * function.
 */
public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_char) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
      
      public final silver.langutil.pp.NDocument eval() {
        // Demands the argument and casts it to StringCatter; a value of another type fails here
        // with a ClassCastException, which the outer catch wraps.
        common.Thunk<common.StringCatter> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
          public final common.StringCatter eval() {
            return (common.StringCatter)(common.Util.demand(c_char));
          }
        });
        return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
          public final silver.langutil.pp.NDocument eval() {
            common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
              public final silver.langutil.pp.NDocument eval() {
                return ((common.Thunk<silver.langutil.pp.NDocument>)new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                  public final silver.langutil.pp.NDocument eval() {
                    new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
                      public final silver.langutil.pp.NDocument eval() {
                        return ((silver.langutil.pp.NDocument)(common.Util.<silver.langutil.pp.NDocument>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:regex:AbstractSyntax.sv:132:2\n")))));
                      }
                    });
                    // Fallback for every string not in the list below, including multi-character
                    // strings and characters such as ^ or $. The text is whatever escapeString
                    // returns for the original argument, computed lazily inside the Ptext.
                    return new silver.langutil.pp.Ptext(false, (new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      
                      public final Object eval() {
                        return silver.core.PescapeString.invoke(originCtx, c_char);
                      }
                    })));
                  }
                })).eval();
              }
            });
            return new common.PatternLazy<common.StringCatter, silver.langutil.pp.NDocument>() {
              
              public final silver.langutil.pp.NDocument eval(common.DecoratedNode context, common.StringCatter scrutineeIter) {
                
                common.StringCatter scrutinee = scrutineeIter;
                // Cases are tried in order and the first equal literal wins. For example "+"
                // yields the two-character text backslash-plus, while "a" matches none of them and
                // reaches the fallback.
                if(scrutinee.equals("(")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\("));
                }
                if(scrutinee.equals(")")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\)"));
                }
                if(scrutinee.equals("*")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\*"));
                }
                if(scrutinee.equals("+")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\+"));
                }
                if(scrutinee.equals(".")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\."));
                }
                if(scrutinee.equals("?")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\?"));
                }
                if(scrutinee.equals("[")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\["));
                }
                if(scrutinee.equals("|")) {
                  return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\|"));
                }
                 else {
                  return (silver.langutil.pp.NDocument)(matchFail.eval());
                }
              }
            }.eval(context, (common.StringCatter)(matchExpr.eval()));
          }
        })).eval();
      }
    })).eval();
  }
  catch (Throwable trace) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:regex:escapeRegexChar", trace);
  }
}

public final static class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {
  public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only children[0] is read, and it is passed on unevaluated; the named-argument array is
    // ignored.
    return PescapeRegexChar.invoke(originCtx, children[0]);
  }
  public final common.AppTypeRep getType() {
    // Describes the type String -> Document as a one-argument function type applied first to
    // String and then to the Document result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
  }
  public final String toString() {
    return "silver:regex:escapeRegexChar";
  }
}
}
